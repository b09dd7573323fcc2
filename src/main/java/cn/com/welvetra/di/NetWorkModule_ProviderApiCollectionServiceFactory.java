/*
 * Supplies the collection API service: get obtains Retrofit from its provider, and the network
 * module turns it into the service.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiCollectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiCollectionServiceFactory implements Factory<ApiCollectionService> {
  /**
   * A provider is held instead of a Retrofit instance, so Retrofit is obtained only when get is
   * called, not when the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiCollectionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCollectionService get() {
    return providerApiCollectionService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiCollectionServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiCollectionServiceFactory(retrofitProvider);
  }

  public static ApiCollectionService providerApiCollectionService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiCollectionService(retrofit));
  }
}
