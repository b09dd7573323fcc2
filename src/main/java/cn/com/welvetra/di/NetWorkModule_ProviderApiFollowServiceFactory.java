/*
 * Supplies the follow API service by handing Retrofit from its provider to the network module's
 * provider method.
 */
package cn.com.welvetra.di;

import cn.com.welvetra.api.service.ApiFollowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_ProviderApiFollowServiceFactory implements Factory<ApiFollowService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProviderApiFollowServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiFollowService get() {
    // Retrofit is resolved on every get rather than stored, so this factory holds only the
    // provider it was created with.
    return providerApiFollowService(retrofitProvider.get());
  }

  public static NetWorkModule_ProviderApiFollowServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProviderApiFollowServiceFactory(retrofitProvider);
  }

  public static ApiFollowService providerApiFollowService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.providerApiFollowService(retrofit));
  }
}
