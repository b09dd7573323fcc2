/*
 * Supplies WorksDetailListRepository instances to a Dagger graph. Each get() call asks the held
 * provider for an ApiWorkService and passes it to the repository constructor, so this factory
 * caches no repository of its own.
 */
package cn.com.welvetra.page.corp.repositry;

import cn.com.welvetra.api.service.ApiWorkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksDetailListRepository_Factory implements Factory<WorksDetailListRepository> {
  private final Provider<ApiWorkService> apiServiceProvider;

  public WorksDetailListRepository_Factory(Provider<ApiWorkService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorksDetailListRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WorksDetailListRepository_Factory create(
      Provider<ApiWorkService> apiServiceProvider) {
    return new WorksDetailListRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds a repository from a service that has already been resolved, with no provider involved.
   * get() also routes through here.
   */
  public static WorksDetailListRepository newInstance(ApiWorkService apiService) {
    return new WorksDetailListRepository(apiService);
  }
}
