/*
 * Supplies DiscoverRepository instances to a Dagger object graph by holding a provider of the
 * discover API service, resolving it on each get and passing the result to newInstance, which
 * calls the repository constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiDiscoverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  /**
   * The same service type also feeds CorpHomeRepository_Factory; its provider decides whether both
   * repositories share one instance.
   */
  private final Provider<ApiDiscoverService> apiDiscoverServiceProvider;

  public DiscoverRepository_Factory(Provider<ApiDiscoverService> apiDiscoverServiceProvider) {
    this.apiDiscoverServiceProvider = apiDiscoverServiceProvider;
  }

  @Override
  public DiscoverRepository get() {
    return newInstance(apiDiscoverServiceProvider.get());
  }

  public static DiscoverRepository_Factory create(
      Provider<ApiDiscoverService> apiDiscoverServiceProvider) {
    return new DiscoverRepository_Factory(apiDiscoverServiceProvider);
  }

  public static DiscoverRepository newInstance(ApiDiscoverService apiDiscoverService) {
    return new DiscoverRepository(apiDiscoverService);
  }
}
