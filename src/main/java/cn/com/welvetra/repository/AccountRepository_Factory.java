/*
 * Supplies AccountRepository instances to a Dagger object graph from providers of the user API
 * service, the OSS client service and the Android Context. The graph obtains the factory through
 * create and then calls get. Each get pulls one value from every provider and hands them to
 * newInstance, which calls the repository constructor.
 */
package cn.com.welvetra.repository;

import android.content.Context;

import cn.com.welvetra.api.service.ApiUserService;
import cn.com.welvetra.oss.OssClientService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ApiUserService> apiUserServiceProvider;

  private final Provider<OssClientService> ossClientServiceProvider;

  private final Provider<Context> contextProvider;

  public AccountRepository_Factory(Provider<ApiUserService> apiUserServiceProvider,
      Provider<OssClientService> ossClientServiceProvider, Provider<Context> contextProvider) {
    this.apiUserServiceProvider = apiUserServiceProvider;
    this.ossClientServiceProvider = ossClientServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call constructs a new repository; whether the three dependencies are shared across
    // calls depends on how their providers are scoped.
    return newInstance(apiUserServiceProvider.get(), ossClientServiceProvider.get(), contextProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ApiUserService> apiUserServiceProvider,
      Provider<OssClientService> ossClientServiceProvider, Provider<Context> contextProvider) {
    return new AccountRepository_Factory(apiUserServiceProvider, ossClientServiceProvider, contextProvider);
  }

  public static AccountRepository newInstance(ApiUserService apiUserService,
      OssClientService ossClientService, Context context) {
    return new AccountRepository(apiUserService, ossClientService, context);
  }
}
