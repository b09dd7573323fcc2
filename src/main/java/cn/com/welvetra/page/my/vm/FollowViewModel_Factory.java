/*
 * Creates FollowViewModel for Dagger. It stores providers for the follow repository and the user
 * preferences, and each get pulls one value from both and passes them, in that order, to the
 * constructor through newInstance.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.repository.MyFollowRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Description : My Follow
 */
public final class FollowViewModel_Factory implements Factory<FollowViewModel> {
  private final Provider<MyFollowRepository> followRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public FollowViewModel_Factory(
      Provider<MyFollowRepository> followRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    // The constructor only stores the providers; nothing is resolved until get runs.
    this.followRepositoryProvider = followRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public FollowViewModel get() {
    // Both providers are queried on every call. Whether the repositories are shared depends on how
    // they are scoped elsewhere, not on this factory.
    return newInstance(followRepositoryProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static FollowViewModel_Factory create(
      Provider<MyFollowRepository> followRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new FollowViewModel_Factory(followRepositoryProvider, userPreferenceRepositoryProvider);
  }

  public static FollowViewModel newInstance(MyFollowRepository followRepository,
      UserPreferenceRepository userPreferenceRepository) {
    return new FollowViewModel(followRepository, userPreferenceRepository);
  }
}
