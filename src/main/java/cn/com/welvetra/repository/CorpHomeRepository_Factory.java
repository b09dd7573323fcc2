/*
 * Supplies CorpHomeRepository instances to a Dagger object graph from providers of the corp, work
 * and discover API services. create stores the three providers, and get resolves each one in that
 * order on every call. newInstance passes the three services to the repository constructor in the
 * same positional order.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiCorpService;
import cn.com.welvetra.api.service.ApiDiscoverService;
import cn.com.welvetra.api.service.ApiWorkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorpHomeRepository_Factory implements Factory<CorpHomeRepository> {
  private final Provider<ApiCorpService> apiCorpServiceProvider;

  private final Provider<ApiWorkService> apiWorkServiceProvider;

  private final Provider<ApiDiscoverService> apiDiscoverServiceProvider;

  public CorpHomeRepository_Factory(Provider<ApiCorpService> apiCorpServiceProvider,
      Provider<ApiWorkService> apiWorkServiceProvider,
      Provider<ApiDiscoverService> apiDiscoverServiceProvider) {
    this.apiCorpServiceProvider = apiCorpServiceProvider;
    this.apiWorkServiceProvider = apiWorkServiceProvider;
    this.apiDiscoverServiceProvider = apiDiscoverServiceProvider;
  }

  @Override
  public CorpHomeRepository get() {
    // Argument order must match the constructor's parameter order, corp then work then discover;
    // the three types differ, so a mismatch fails to compile rather than silently swapping
    // services.
    return newInstance(apiCorpServiceProvider.get(), apiWorkServiceProvider.get(), apiDiscoverServiceProvider.get());
  }

  public static CorpHomeRepository_Factory create(
      Provider<ApiCorpService> apiCorpServiceProvider,
      Provider<ApiWorkService> apiWorkServiceProvider,
      Provider<ApiDiscoverService> apiDiscoverServiceProvider) {
    return new CorpHomeRepository_Factory(apiCorpServiceProvider, apiWorkServiceProvider, apiDiscoverServiceProvider);
  }

  public static CorpHomeRepository newInstance(ApiCorpService apiCorpService,
      ApiWorkService apiWorkService, ApiDiscoverService apiDiscoverService) {
    return new CorpHomeRepository(apiCorpService, apiWorkService, apiDiscoverService);
  }
}
