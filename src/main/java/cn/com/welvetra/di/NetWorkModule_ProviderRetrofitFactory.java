/*
 * Supplies the main network Retrofit instance from the HTTP client provider; Retrofit is the type
 * that the API service factories take through their providers.
 */
package cn.com.welvetra.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProviderRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested from its provider on each get, and a null result from the module
    // throws.
    return providerRetrofit(okHttpClientProvider.get());
  }

  public static NetWorkModule_ProviderRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProviderRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providerRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerRetrofit(okHttpClient));
  }
}
