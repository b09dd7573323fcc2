/*
 * Supplies the corp API service by passing a Retrofit instance from its provider into the network
 * module's method.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiCorpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiCorpServiceFactory implements Factory<ApiCorpService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiCorpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCorpService get() {
    return providerApiCorpService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiCorpServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiCorpServiceFactory(retrofitProvider);
  }

  public static ApiCorpService providerApiCorpService(Retrofit retrofit) {
    // The static form lets a caller that already holds a Retrofit build the service without going
    // through a provider; both paths reject null.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiCorpService(retrofit));
  }
}
