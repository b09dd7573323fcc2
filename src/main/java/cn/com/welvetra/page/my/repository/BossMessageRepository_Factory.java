/*
 * Builds BossMessageRepository objects for Dagger: the factory keeps a provider for ApiMyService
 * and, on each get(), pulls a service from it and passes it to the constructor through
 * newInstance.
 */
package cn.com.welvetra.page.my.repository;

import cn.com.welvetra.api.service.ApiMyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BossMessageRepository_Factory implements Factory<BossMessageRepository> {
  private final Provider<ApiMyService> apiServiceProvider;

  public BossMessageRepository_Factory(Provider<ApiMyService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BossMessageRepository get() {
    // The provider is asked again on every call, so each result is a new repository; whether the
    // service is shared depends on the provider's binding.
    return newInstance(apiServiceProvider.get());
  }

  public static BossMessageRepository_Factory create(Provider<ApiMyService> apiServiceProvider) {
    return new BossMessageRepository_Factory(apiServiceProvider);
  }

  public static BossMessageRepository newInstance(ApiMyService apiService) {
    return new BossMessageRepository(apiService);
  }
}
