/*
 * Supplies the address API service by handing a Retrofit instance from its provider to the network
 * module's provider method.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiAddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiAddressServiceFactory implements Factory<ApiAddressService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiAddressServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiAddressService get() {
    // The module is called again on each get; whether the same Retrofit is reused depends only on
    // the provider's scoping.
    return providerApiAddressService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiAddressServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiAddressServiceFactory(retrofitProvider);
  }

  public static ApiAddressService providerApiAddressService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiAddressService(retrofit));
  }
}
