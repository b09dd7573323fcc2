/*
 * Builds FeedBackViewModel instances from a FeedbackRepository provider and a
 * UserPreferenceRepository provider. The factory holds only the providers; get() resolves both,
 * and newInstance hands them to the constructor, feedback repository first.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.page.my.repository.FeedbackRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public FeedBackViewModel_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public FeedBackViewModel get() {
    // Both providers are queried on every call, left to right, so each view model gets whatever
    // instances the bindings return at that moment.
    return newInstance(feedbackRepositoryProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static FeedBackViewModel_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new FeedBackViewModel_Factory(feedbackRepositoryProvider, userPreferenceRepositoryProvider);
  }

  /**
   * Public and static, so a view model can be built from repositories already in hand without
   * going through providers.
   */
  public static FeedBackViewModel newInstance(FeedbackRepository feedbackRepository,
      UserPreferenceRepository userPreferenceRepository) {
    return new FeedBackViewModel(feedbackRepository, userPreferenceRepository);
  }
}
