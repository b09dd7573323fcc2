/*
 * Supplies HomeRepository instances to a Dagger object graph from providers of the work and follow
 * API services. get resolves both providers, work first, on every call and passes them to
 * newInstance, whose argument order matches the repository constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiFollowService;
import cn.com.welvetra.api.service.ApiWorkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiWorkService> apiWorkServiceProvider;

  private final Provider<ApiFollowService> apiFollowServiceProvider;

  public HomeRepository_Factory(Provider<ApiWorkService> apiWorkServiceProvider,
      Provider<ApiFollowService> apiFollowServiceProvider) {
    this.apiWorkServiceProvider = apiWorkServiceProvider;
    this.apiFollowServiceProvider = apiFollowServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates these arguments left to right, so the work service is obtained before the
    // follow service; each call builds a new repository.
    return newInstance(apiWorkServiceProvider.get(), apiFollowServiceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<ApiWorkService> apiWorkServiceProvider,
      Provider<ApiFollowService> apiFollowServiceProvider) {
    return new HomeRepository_Factory(apiWorkServiceProvider, apiFollowServiceProvider);
  }

  public static HomeRepository newInstance(ApiWorkService apiWorkService,
      ApiFollowService apiFollowService) {
    return new HomeRepository(apiWorkService, apiFollowService);
  }
}
