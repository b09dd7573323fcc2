/*
 * Supplies AgendaRepository instances to a Dagger object graph by wrapping a provider of the
 * agenda API service; get resolves the service at call time and newInstance passes it straight to
 * the repository constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiAgendaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaRepository_Factory implements Factory<AgendaRepository> {
  private final Provider<ApiAgendaService> apiAgendaServiceProvider;

  public AgendaRepository_Factory(Provider<ApiAgendaService> apiAgendaServiceProvider) {
    this.apiAgendaServiceProvider = apiAgendaServiceProvider;
  }

  @Override
  public AgendaRepository get() {
    return newInstance(apiAgendaServiceProvider.get());
  }

  public static AgendaRepository_Factory create(
      Provider<ApiAgendaService> apiAgendaServiceProvider) {
    return new AgendaRepository_Factory(apiAgendaServiceProvider);
  }

  /**
   * Being static, it can be called with a ready service and no factory instance.
   */
  public static AgendaRepository newInstance(ApiAgendaService apiAgendaService) {
    return new AgendaRepository(apiAgendaService);
  }
}
