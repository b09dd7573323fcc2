/*
 * Builds CollaborationRepository objects for Dagger from an ApiCooperService provider. get() asks
 * the provider for a service and passes it to newInstance(), which calls the constructor. create()
 * returns a new factory per call rather than a shared instance.
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiCooperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollaborationRepository_Factory implements Factory<CollaborationRepository> {
  private final Provider<ApiCooperService> cooperServiceProvider;

  public CollaborationRepository_Factory(Provider<ApiCooperService> cooperServiceProvider) {
    this.cooperServiceProvider = cooperServiceProvider;
  }

  @Override
  public CollaborationRepository get() {
    // The provider is consulted on every get(), so repeated calls can receive the same or
    // different services depending on its binding.
    return newInstance(cooperServiceProvider.get());
  }

  public static CollaborationRepository_Factory create(
      Provider<ApiCooperService> cooperServiceProvider) {
    return new CollaborationRepository_Factory(cooperServiceProvider);
  }

  public static CollaborationRepository newInstance(ApiCooperService cooperService) {
    return new CollaborationRepository(cooperService);
  }
}
