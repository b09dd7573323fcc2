/*
 * Supplies the DataPay Retrofit instance by passing the client from its provider into the module
 * method. It sits between the client factory and the DataPay service factory.
 */
package cn.com.welvetra.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataPayModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataPayModule_ProviderRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is taken from the provider on each get, and the module's result is checked for
    // null before it is returned.
    return providerRetrofit(okHttpClientProvider.get());
  }

  public static DataPayModule_ProviderRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DataPayModule_ProviderRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providerRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DataPayModule.INSTANCE.providerRetrofit(okHttpClient));
  }
}
