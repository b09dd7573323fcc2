/*
 * Dependency factory for the message API service; the network module builds the service from a
 * Retrofit obtained through the provider.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiMessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiMessageServiceFactory implements Factory<ApiMessageService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiMessageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiMessageService get() {
    return providerApiMessageService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiMessageServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiMessageServiceFactory(retrofitProvider);
  }

  public static ApiMessageService providerApiMessageService(Retrofit retrofit) {
    // Wraps the module call in a null check that throws, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiMessageService(retrofit));
  }
}
