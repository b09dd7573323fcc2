/*
 * Creates BindThirdViewModel for Dagger from a single user preference repository provider. Each
 * get resolves that provider and hands the result to the constructor through newInstance.
 */
package cn.com.welvetra.page.setting.vm;

import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Description : Bind User third.
 */
public final class BindThirdViewModel_Factory implements Factory<BindThirdViewModel> {
  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public BindThirdViewModel_Factory(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public BindThirdViewModel get() {
    // The provider is queried on every call. Whether the repository is shared depends on its
    // scoping elsewhere.
    return newInstance(userPreferenceRepositoryProvider.get());
  }

  public static BindThirdViewModel_Factory create(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new BindThirdViewModel_Factory(userPreferenceRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository.
   */
  public static BindThirdViewModel newInstance(
      UserPreferenceRepository userPreferenceRepository) {
    return new BindThirdViewModel(userPreferenceRepository);
  }
}
