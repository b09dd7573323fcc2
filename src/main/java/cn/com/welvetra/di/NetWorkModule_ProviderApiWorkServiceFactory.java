/*
 * Supplies the work API service: Retrofit from the provider goes through the network module's
 * provider method, and a null result throws.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiWorkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiWorkServiceFactory implements Factory<ApiWorkService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiWorkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiWorkService get() {
    // Each call repeats the lookup of Retrofit and the module call; this factory stores nothing
    // but the provider.
    return providerApiWorkService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiWorkServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiWorkServiceFactory(retrofitProvider);
  }

  public static ApiWorkService providerApiWorkService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiWorkService(retrofit));
  }
}
