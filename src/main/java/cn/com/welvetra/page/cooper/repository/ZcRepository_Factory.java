/*
 * Builds ZcRepository objects for Dagger. The factory keeps an ApiCooperService provider; each
 * get() resolves it and passes the service to newInstance(), which calls the constructor.
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiCooperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZcRepository_Factory implements Factory<ZcRepository> {
  private final Provider<ApiCooperService> apiServiceProvider;

  public ZcRepository_Factory(Provider<ApiCooperService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ZcRepository get() {
    // The service is resolved per call rather than at factory creation.
    return newInstance(apiServiceProvider.get());
  }

  public static ZcRepository_Factory create(Provider<ApiCooperService> apiServiceProvider) {
    return new ZcRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path for callers that already hold the service.
   */
  public static ZcRepository newInstance(ApiCooperService apiService) {
    return new ZcRepository(apiService);
  }
}
