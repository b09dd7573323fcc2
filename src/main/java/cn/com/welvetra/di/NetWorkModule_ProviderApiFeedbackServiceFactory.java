/*
 * Dependency factory for the feedback API service, created by the network module from a Retrofit
 * taken from its provider.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiFeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiFeedbackServiceFactory implements Factory<ApiFeedbackService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiFeedbackServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiFeedbackService get() {
    // get and the static method share one path: fetch Retrofit, call the module, and throw on a
    // null result.
    return providerApiFeedbackService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiFeedbackServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiFeedbackServiceFactory(retrofitProvider);
  }

  public static ApiFeedbackService providerApiFeedbackService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiFeedbackService(retrofit));
  }
}
