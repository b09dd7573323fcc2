/*
 * Supplies WorkRepository instances to a Dagger object graph by wrapping a provider of the work
 * API service; get resolves the service per call and newInstance passes it to the repository
 * constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiWorkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkRepository_Factory implements Factory<WorkRepository> {
  private final Provider<ApiWorkService> apiWorkServiceProvider;

  public WorkRepository_Factory(Provider<ApiWorkService> apiWorkServiceProvider) {
    this.apiWorkServiceProvider = apiWorkServiceProvider;
  }

  @Override
  public WorkRepository get() {
    // No instance is cached, so each call builds a new repository.
    return newInstance(apiWorkServiceProvider.get());
  }

  public static WorkRepository_Factory create(Provider<ApiWorkService> apiWorkServiceProvider) {
    return new WorkRepository_Factory(apiWorkServiceProvider);
  }

  public static WorkRepository newInstance(ApiWorkService apiWorkService) {
    return new WorkRepository(apiWorkService);
  }
}
