/*
 * Supplies MyRepository instances to a Dagger object graph by holding a provider of the user API
 * service, resolving it on every get and passing it to newInstance, which calls the repository
 * constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRepository_Factory implements Factory<MyRepository> {
  private final Provider<ApiUserService> apiUserServiceProvider;

  public MyRepository_Factory(Provider<ApiUserService> apiUserServiceProvider) {
    this.apiUserServiceProvider = apiUserServiceProvider;
  }

  @Override
  public MyRepository get() {
    // Each call returns a newly constructed repository.
    return newInstance(apiUserServiceProvider.get());
  }

  public static MyRepository_Factory create(Provider<ApiUserService> apiUserServiceProvider) {
    return new MyRepository_Factory(apiUserServiceProvider);
  }

  public static MyRepository newInstance(ApiUserService apiUserService) {
    return new MyRepository(apiUserService);
  }
}
