/*
 * Builds PayListRepository objects for Dagger from an ApiCooperService provider. get() resolves
 * the provider and constructs the repository through newInstance(), and create() wraps a provider
 * in a fresh factory.
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiCooperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayListRepository_Factory implements Factory<PayListRepository> {
  private final Provider<ApiCooperService> cooperServiceProvider;

  public PayListRepository_Factory(Provider<ApiCooperService> cooperServiceProvider) {
    this.cooperServiceProvider = cooperServiceProvider;
  }

  @Override
  public PayListRepository get() {
    // The service is fetched per call; the factory keeps no reference to it.
    return newInstance(cooperServiceProvider.get());
  }

  public static PayListRepository_Factory create(Provider<ApiCooperService> cooperServiceProvider) {
    return new PayListRepository_Factory(cooperServiceProvider);
  }

  /**
   * Direct construction without provider lookup.
   */
  public static PayListRepository newInstance(ApiCooperService cooperService) {
    return new PayListRepository(cooperService);
  }
}
