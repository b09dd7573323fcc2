/*
 * Builds MyViewModel objects for Dagger from a UserPreferenceRepository provider and a
 * MyRepository provider. create stores the providers in a new factory. get reads one value from
 * each provider and passes them to newInstance. Here the preference repository comes first, and
 * that order must match the constructor.
 */
package cn.com.welvetra.page.tabhost.vm;

import cn.com.welvetra.repository.MyRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyViewModel_Factory implements Factory<MyViewModel> {
  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<MyRepository> myRepositoryProvider;

  public MyViewModel_Factory(Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<MyRepository> myRepositoryProvider) {
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public MyViewModel get() {
    // A new view model is built on each call from fresh provider reads. Sharing of either
    // repository depends on the providers' scopes.
    return newInstance(userPreferenceRepositoryProvider.get(), myRepositoryProvider.get());
  }

  public static MyViewModel_Factory create(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<MyRepository> myRepositoryProvider) {
    return new MyViewModel_Factory(userPreferenceRepositoryProvider, myRepositoryProvider);
  }

  public static MyViewModel newInstance(UserPreferenceRepository userPreferenceRepository,
      MyRepository myRepository) {
    return new MyViewModel(userPreferenceRepository, myRepository);
  }
}
