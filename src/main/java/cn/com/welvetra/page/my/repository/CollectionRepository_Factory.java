/*
 * Creates CollectionRepository instances from an ApiCollectionService provider; create() wraps the
 * provider, and get() resolves it and delegates to the static newInstance, which calls the
 * constructor directly.
 */
package cn.com.welvetra.page.my.repository;

import cn.com.welvetra.api.service.ApiCollectionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<ApiCollectionService> apiProvider;

  public CollectionRepository_Factory(Provider<ApiCollectionService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollectionRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollectionRepository_Factory create(
      Provider<ApiCollectionService> apiProvider) {
    return new CollectionRepository_Factory(apiProvider);
  }

  /**
   * newInstance skips the provider, so code that already holds a service can build a repository
   * without going through Dagger.
   */
  public static CollectionRepository newInstance(ApiCollectionService api) {
    return new CollectionRepository(api);
  }
}
