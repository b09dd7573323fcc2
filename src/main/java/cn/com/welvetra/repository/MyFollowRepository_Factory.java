/*
 * Supplies MyFollowRepository instances to a Dagger object graph from a provider of the follow API
 * service, the same service type that HomeRepository_Factory takes; get resolves it per call and
 * newInstance runs the repository constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiFollowService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowRepository_Factory implements Factory<MyFollowRepository> {
  private final Provider<ApiFollowService> apiFollowServiceProvider;

  public MyFollowRepository_Factory(Provider<ApiFollowService> apiFollowServiceProvider) {
    this.apiFollowServiceProvider = apiFollowServiceProvider;
  }

  @Override
  public MyFollowRepository get() {
    // A fresh repository results from every call.
    return newInstance(apiFollowServiceProvider.get());
  }

  public static MyFollowRepository_Factory create(
      Provider<ApiFollowService> apiFollowServiceProvider) {
    return new MyFollowRepository_Factory(apiFollowServiceProvider);
  }

  public static MyFollowRepository newInstance(ApiFollowService apiFollowService) {
    return new MyFollowRepository(apiFollowService);
  }
}
