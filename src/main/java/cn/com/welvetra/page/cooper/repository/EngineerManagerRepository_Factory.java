/*
 * Builds EngineerManagerRepository objects for Dagger. It stores an ApiCooperService provider;
 * each get() resolves that provider and passes the service to newInstance(), which calls the
 * constructor.
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiCooperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngineerManagerRepository_Factory implements Factory<EngineerManagerRepository> {
  private final Provider<ApiCooperService> apiServiceProvider;

  public EngineerManagerRepository_Factory(Provider<ApiCooperService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EngineerManagerRepository get() {
    // The factory stores only the provider, so no service exists until get() is called.
    return newInstance(apiServiceProvider.get());
  }

  public static EngineerManagerRepository_Factory create(
      Provider<ApiCooperService> apiServiceProvider) {
    return new EngineerManagerRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider when the caller already has a service.
   */
  public static EngineerManagerRepository newInstance(ApiCooperService apiService) {
    return new EngineerManagerRepository(apiService);
  }
}
