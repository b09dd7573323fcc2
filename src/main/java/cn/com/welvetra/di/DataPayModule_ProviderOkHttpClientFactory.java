/*
 * Supplies the DataPay HTTP client from the module's provider method. The client takes no inputs,
 * so a single factory instance is shared.
 */
package cn.com.welvetra.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataPayModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providerOkHttpClient();
  }

  public static DataPayModule_ProviderOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providerOkHttpClient() {
    // Each call asks the module again; nothing is cached in this factory, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(DataPayModule.INSTANCE.providerOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final DataPayModule_ProviderOkHttpClientFactory INSTANCE = new DataPayModule_ProviderOkHttpClientFactory();
  }
}
