/*
 * Creates AccountViewModel objects for Dagger from two providers, one for UserPreferenceRepository
 * and one for AccountRepository. create() wraps the providers in a new factory, and get() resolves
 * both and hands them to newInstance(), which calls the constructor.
 */
package cn.com.welvetra.page.account.vm;

import cn.com.welvetra.repository.AccountRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountViewModel_Factory(Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are queried left to right, preferences first, matching the parameter order of
    // newInstance() and the constructor.
    return newInstance(userPreferenceRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountViewModel_Factory(userPreferenceRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Constructs directly from values the caller already holds, with no provider lookup.
   */
  public static AccountViewModel newInstance(
      UserPreferenceRepository userPreferenceRepository, AccountRepository accountRepository) {
    return new AccountViewModel(userPreferenceRepository, accountRepository);
  }
}
