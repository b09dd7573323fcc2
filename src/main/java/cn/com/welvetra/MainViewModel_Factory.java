/*
 * Builds MainViewModel from two providers: create wraps the providers for the injection graph, get
 * pulls one UserPreferenceRepository and one MessageRepository each time it runs, and newInstance
 * takes ready objects.
 */
package cn.com.welvetra;

import cn.com.welvetra.page.message.repository.MessageRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MainViewModel_Factory(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are queried on every call, so whether the repositories are shared between
    // ViewModels depends on their own binding scope.
    return newInstance(userPreferenceRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MainViewModel_Factory(userPreferenceRepositoryProvider, messageRepositoryProvider);
  }

  public static MainViewModel newInstance(UserPreferenceRepository userPreferenceRepository,
      MessageRepository messageRepository) {
    // The static newInstance lets callers build the ViewModel from objects already in hand without
    // any Provider.
    return new MainViewModel(userPreferenceRepository, messageRepository);
  }
}
