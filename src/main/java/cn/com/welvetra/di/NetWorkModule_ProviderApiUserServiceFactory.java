/*
 * Dependency factory for the user API service, built by the network module from a Retrofit taken
 * from its provider.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiUserServiceFactory implements Factory<ApiUserService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiUserService get() {
    // Retrofit is obtained only here, at call time, and the module's result must be non-null or an
    // exception is thrown.
    return providerApiUserService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiUserServiceFactory(retrofitProvider);
  }

  public static ApiUserService providerApiUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiUserService(retrofit));
  }
}
