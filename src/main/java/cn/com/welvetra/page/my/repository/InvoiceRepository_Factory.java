/*
 * Builds InvoiceRepository instances from an ApiMyService provider: get() resolves the provider
 * and passes the service to newInstance, which calls the constructor.
 */
package cn.com.welvetra.page.my.repository;

import cn.com.welvetra.api.service.ApiMyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
  private final Provider<ApiMyService> apiProvider;

  public InvoiceRepository_Factory(Provider<ApiMyService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceRepository get() {
    // Each call creates a fresh repository; this factory holds no repository instance of its own.
    return newInstance(apiProvider.get());
  }

  public static InvoiceRepository_Factory create(Provider<ApiMyService> apiProvider) {
    return new InvoiceRepository_Factory(apiProvider);
  }

  public static InvoiceRepository newInstance(ApiMyService api) {
    return new InvoiceRepository(api);
  }
}
