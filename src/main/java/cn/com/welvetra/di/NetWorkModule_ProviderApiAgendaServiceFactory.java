/*
 * Dependency factory for the agenda API service. get pulls Retrofit from its provider and passes
 * it to the network module's method.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiAgendaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiAgendaServiceFactory implements Factory<ApiAgendaService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiAgendaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiAgendaService get() {
    return providerApiAgendaService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiAgendaServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiAgendaServiceFactory(retrofitProvider);
  }

  public static ApiAgendaService providerApiAgendaService(Retrofit retrofit) {
    // Throws rather than returning null, because the provided type is non-null. create builds a
    // new factory on every call.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiAgendaService(retrofit));
  }
}
