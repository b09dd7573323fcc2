/*
 * Builds CorpHomeViewModel objects from four dependencies that Dagger providers supply. The
 * factory stores only the providers, and each get() asks every one of them for a value again.
 * Whether a repository is shared between view models therefore depends on how its provider is
 * scoped. create() wraps the providers in a factory, and newInstance() does the actual
 * construction from values already resolved.
 */
package cn.com.welvetra.page.corp.vm;

import androidx.lifecycle.SavedStateHandle;

import cn.com.welvetra.repository.CorpHomeRepository;
import cn.com.welvetra.repository.MyFollowRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorpHomeViewModel_Factory implements Factory<CorpHomeViewModel> {
  private final Provider<CorpHomeRepository> corpHomeRepositoryProvider;

  private final Provider<MyFollowRepository> followRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  /**
   * The SavedStateHandle provider is held the same way as the repositories. The handle it returns
   * becomes the last constructor argument.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public CorpHomeViewModel_Factory(Provider<CorpHomeRepository> corpHomeRepositoryProvider,
      Provider<MyFollowRepository> followRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.corpHomeRepositoryProvider = corpHomeRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public CorpHomeViewModel get() {
    // Providers are read in constructor argument order: corp home repository, follow repository,
    // preference repository, then state. Any reordering here must match the parameter list of
    // newInstance().
    return newInstance(corpHomeRepositoryProvider.get(), followRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), stateProvider.get());
  }

  public static CorpHomeViewModel_Factory create(
      Provider<CorpHomeRepository> corpHomeRepositoryProvider,
      Provider<MyFollowRepository> followRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new CorpHomeViewModel_Factory(corpHomeRepositoryProvider, followRepositoryProvider, userPreferenceRepositoryProvider, stateProvider);
  }

  public static CorpHomeViewModel newInstance(CorpHomeRepository corpHomeRepository,
      MyFollowRepository followRepository, UserPreferenceRepository userPreferenceRepository,
      SavedStateHandle state) {
    return new CorpHomeViewModel(corpHomeRepository, followRepository, userPreferenceRepository, state);
  }
}
