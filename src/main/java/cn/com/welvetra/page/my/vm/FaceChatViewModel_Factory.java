/*
 * Creates FaceChatViewModel objects from two providers, a FaceChatRepository and a
 * UserPreferenceRepository. create() stores both, get() resolves them at call time, and
 * newInstance passes them to the constructor in that order.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.repository.FaceChatRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceChatViewModel_Factory implements Factory<FaceChatViewModel> {
  private final Provider<FaceChatRepository> faceChatRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public FaceChatViewModel_Factory(Provider<FaceChatRepository> faceChatRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.faceChatRepositoryProvider = faceChatRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public FaceChatViewModel get() {
    // Arguments are evaluated left to right, so the face chat repository is resolved before the
    // preference repository; each call builds a new view model.
    return newInstance(faceChatRepositoryProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static FaceChatViewModel_Factory create(
      Provider<FaceChatRepository> faceChatRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new FaceChatViewModel_Factory(faceChatRepositoryProvider, userPreferenceRepositoryProvider);
  }

  /**
   * Parameter order must match the constructor; the two are distinct types, so a mix-up fails to
   * compile.
   */
  public static FaceChatViewModel newInstance(FaceChatRepository faceChatRepository,
      UserPreferenceRepository userPreferenceRepository) {
    return new FaceChatViewModel(faceChatRepository, userPreferenceRepository);
  }
}
