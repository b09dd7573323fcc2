/*
 * Dependency factory for the cooperation API service, built from Retrofit through the network
 * module's provider method.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiCooperService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiCooperServiceFactory implements Factory<ApiCooperService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiCooperServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCooperService get() {
    // Resolves Retrofit at call time; a null service from the module fails with an exception
    // rather than being handed on.
    return providerApiCooperService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiCooperServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiCooperServiceFactory(retrofitProvider);
  }

  public static ApiCooperService providerApiCooperService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiCooperService(retrofit));
  }
}
