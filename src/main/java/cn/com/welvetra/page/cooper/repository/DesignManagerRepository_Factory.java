/*
 * Builds DesignManagerRepository objects for Dagger. The factory holds an ApiCooperService
 * provider, resolves it on each get(), and passes the result to newInstance(), which calls the
 * constructor.
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiCooperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignManagerRepository_Factory implements Factory<DesignManagerRepository> {
  private final Provider<ApiCooperService> apiServiceProvider;

  public DesignManagerRepository_Factory(Provider<ApiCooperService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DesignManagerRepository get() {
    // Resolves the service at call time, not at construction.
    return newInstance(apiServiceProvider.get());
  }

  public static DesignManagerRepository_Factory create(
      Provider<ApiCooperService> apiServiceProvider) {
    return new DesignManagerRepository_Factory(apiServiceProvider);
  }

  /**
   * Static construction path for callers that already hold a service.
   */
  public static DesignManagerRepository newInstance(ApiCooperService apiService) {
    return new DesignManagerRepository(apiService);
  }
}
