/*
 * Builds CooperViewModel objects for Dagger from two stored providers, one for AgendaRepository
 * and one for UserPreferenceRepository. The static create method only wraps the providers in a new
 * factory. get reads one value from each provider and passes them to newInstance, so every route
 * ends at the same two-argument constructor.
 */
package cn.com.welvetra.page.tabhost.vm;

import cn.com.welvetra.repository.AgendaRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CooperViewModel_Factory implements Factory<CooperViewModel> {
  private final Provider<AgendaRepository> agendaRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public CooperViewModel_Factory(Provider<AgendaRepository> agendaRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.agendaRepositoryProvider = agendaRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public CooperViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model. Whether
    // the repositories are shared comes only from the providers' own scopes.
    return newInstance(agendaRepositoryProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static CooperViewModel_Factory create(
      Provider<AgendaRepository> agendaRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new CooperViewModel_Factory(agendaRepositoryProvider, userPreferenceRepositoryProvider);
  }

  public static CooperViewModel newInstance(AgendaRepository agendaRepository,
      UserPreferenceRepository userPreferenceRepository) {
    return new CooperViewModel(agendaRepository, userPreferenceRepository);
  }
}
