/*
 * Supplies the "my" API service by passing Retrofit from its provider to the network module's
 * provider method.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiMyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiMyServiceFactory implements Factory<ApiMyService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiMyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiMyService get() {
    // The module is called on every get; keeping one shared service is left to the provider's
    // scoping.
    return providerApiMyService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiMyServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiMyServiceFactory(retrofitProvider);
  }

  public static ApiMyService providerApiMyService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiMyService(retrofit));
  }
}
