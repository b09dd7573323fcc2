/*
 * Supplies the main network HTTP client by passing the header interceptor from its provider into
 * the network module's provider method. The client it produces is the input that the Retrofit
 * factory takes.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetWorkModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * A provider is held so the interceptor is obtained only when a client is requested.
   */
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetWorkModule_ProviderOkHttpClientFactory(Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on each get and handed to the module method. A null client from
    // the module throws instead of being returned.
    return providerOkHttpClient(headerInterceptorProvider.get());
  }

  public static NetWorkModule_ProviderOkHttpClientFactory create(Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetWorkModule_ProviderOkHttpClientFactory(headerInterceptorProvider);
  }

  public static OkHttpClient providerOkHttpClient(HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerOkHttpClient(headerInterceptor));
  }
}
