/*
 * Builds the DataPay service from a Retrofit instance. It delegates to the DataPay module's
 * provider method and refuses a null result.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.datapay.ApiDataPayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataPayModule_ProviderApiDataPayServiceFactory implements Factory<ApiDataPayService> {
  /**
   * Held as a provider, so the Retrofit instance is fetched only when get runs; any reuse of it
   * depends on how that provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataPayModule_ProviderApiDataPayServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDataPayService get() {
    return providerApiDataPayService(retrofitProvider.get());
  }

  public static DataPayModule_ProviderApiDataPayServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataPayModule_ProviderApiDataPayServiceFactory(retrofitProvider);
  }

  public static ApiDataPayService providerApiDataPayService(Retrofit retrofit) {
    // Throws if the module method returns null, because the binding promises a non-null service.
    return Preconditions.checkNotNullFromProvides(DataPayModule.INSTANCE.providerApiDataPayService(retrofit));
  }
}
