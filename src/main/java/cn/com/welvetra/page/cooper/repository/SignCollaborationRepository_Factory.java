/*
 * Builds SignCollaborationRepository objects for Dagger. Unlike most repositories in this package,
 * it takes an ApiAgendaService, which get() pulls from the stored provider and passes to
 * newInstance().
 */
package cn.com.welvetra.page.cooper.repository;

import cn.com.welvetra.api.service.ApiAgendaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignCollaborationRepository_Factory implements Factory<SignCollaborationRepository> {
  private final Provider<ApiAgendaService> apiServiceProvider;

  public SignCollaborationRepository_Factory(Provider<ApiAgendaService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignCollaborationRepository get() {
    // Looks up the agenda service on each call rather than holding one.
    return newInstance(apiServiceProvider.get());
  }

  public static SignCollaborationRepository_Factory create(
      Provider<ApiAgendaService> apiServiceProvider) {
    return new SignCollaborationRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold an ApiAgendaService build the repository without a provider.
   */
  public static SignCollaborationRepository newInstance(ApiAgendaService apiService) {
    return new SignCollaborationRepository(apiService);
  }
}
