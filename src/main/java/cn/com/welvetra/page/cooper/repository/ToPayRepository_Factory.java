/*
 * Builds ToPayRepository objects for Dagger from an ApiAgendaService provider. get() resolves the
 * service and constructs the repository through newInstance(), and create() returns a new factory
 * around a given provider.
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiAgendaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToPayRepository_Factory implements Factory<ToPayRepository> {
  private final Provider<ApiAgendaService> apiServiceProvider;

  public ToPayRepository_Factory(Provider<ApiAgendaService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ToPayRepository get() {
    // The service is resolved each time, so the factory holds only the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static ToPayRepository_Factory create(Provider<ApiAgendaService> apiServiceProvider) {
    return new ToPayRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs directly from a service the caller supplies.
   */
  public static ToPayRepository newInstance(ApiAgendaService apiService) {
    return new ToPayRepository(apiService);
  }
}
