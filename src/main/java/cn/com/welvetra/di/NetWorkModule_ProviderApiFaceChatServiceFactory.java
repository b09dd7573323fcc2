/*
 * Supplies the face-chat API service: a Retrofit from the provider goes to the network module's
 * provider method, and the result is checked for null.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiFaceChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiFaceChatServiceFactory implements Factory<ApiFaceChatService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiFaceChatServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiFaceChatService get() {
    return providerApiFaceChatService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiFaceChatServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiFaceChatServiceFactory(retrofitProvider);
  }

  public static ApiFaceChatService providerApiFaceChatService(Retrofit retrofit) {
    // The null check throws if the module method returns null, so code that injects this service
    // never sees a null value.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiFaceChatService(retrofit));
  }
}
