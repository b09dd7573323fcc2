/*
 * Builds HomeViewModel objects for Dagger from a HomeRepository provider and a
 * UserPreferenceRepository provider. create just stores the providers in a new factory. get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor with
 * the home repository first.
 */
package cn.com.welvetra.page.tabhost.vm;

import cn.com.welvetra.repository.HomeRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks both providers anew and builds a new view model. Repeated instances share
    // repositories only if the providers are scoped.
    return newInstance(homeRepositoryProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, userPreferenceRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository,
      UserPreferenceRepository userPreferenceRepository) {
    return new HomeViewModel(homeRepository, userPreferenceRepository);
  }
}
