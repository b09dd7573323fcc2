/*
 * Builds AfterSaleRepository objects for Dagger, each given the ApiCooperService that the stored
 * provider returns when get() runs. create() wraps a provider in a new factory, and newInstance()
 * constructs the repository directly from a service.
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiCooperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSaleRepository_Factory implements Factory<AfterSaleRepository> {
  private final Provider<ApiCooperService> apiServiceProvider;

  public AfterSaleRepository_Factory(Provider<ApiCooperService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AfterSaleRepository get() {
    // The service is looked up on each call, not cached by this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static AfterSaleRepository_Factory create(Provider<ApiCooperService> apiServiceProvider) {
    return new AfterSaleRepository_Factory(apiServiceProvider);
  }

  public static AfterSaleRepository newInstance(ApiCooperService apiService) {
    return new AfterSaleRepository(apiService);
  }
}
