/*
 * Dependency factory for the discover API service. It delegates creation to the network module
 * with a Retrofit taken from its provider.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiDiscoverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiDiscoverServiceFactory implements Factory<ApiDiscoverService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiDiscoverServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDiscoverService get() {
    // Each get fetches Retrofit and calls the module once. This factory keeps no service between
    // calls, so any caching comes from outside it.
    return providerApiDiscoverService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiDiscoverServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiDiscoverServiceFactory(retrofitProvider);
  }

  public static ApiDiscoverService providerApiDiscoverService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiDiscoverService(retrofit));
  }
}
