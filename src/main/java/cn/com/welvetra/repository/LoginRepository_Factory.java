/*
 * Supplies LoginRepository instances to a Dagger object graph by wrapping a provider of the user
 * API service; get resolves the service on each call and newInstance passes it to the repository
 * constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiUserService> apiUserServiceProvider;

  public LoginRepository_Factory(Provider<ApiUserService> apiUserServiceProvider) {
    this.apiUserServiceProvider = apiUserServiceProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(apiUserServiceProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<ApiUserService> apiUserServiceProvider) {
    return new LoginRepository_Factory(apiUserServiceProvider);
  }

  /**
   * Callable directly with an existing service, bypassing the provider.
   */
  public static LoginRepository newInstance(ApiUserService apiUserService) {
    return new LoginRepository(apiUserService);
  }
}
