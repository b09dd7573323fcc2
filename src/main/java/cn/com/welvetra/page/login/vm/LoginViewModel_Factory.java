/*
 * Builds LoginViewModel objects from a LoginRepository, a UserPreferenceRepository and an Android
 * Context, each drawn from its own provider when get() runs. The factory keeps only the three
 * providers, so every get() resolves the dependencies again. It then hands them in order to
 * newInstance(), which calls the constructor.
 */
package cn.com.welvetra.page.login.vm;

import android.content.Context;

import cn.com.welvetra.repository.LoginRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  /**
   * Context is injected like any other dependency. Which Context arrives is decided by the binding
   * behind this provider.
   */
  private final Provider<Context> contextProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<Context> contextProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments follow the constructor order of login repository, preference repository, then
    // context. Changing that order means changing newInstance() as well.
    return newInstance(loginRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<Context> contextProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, userPreferenceRepositoryProvider, contextProvider);
  }

  public static LoginViewModel newInstance(LoginRepository loginRepository,
      UserPreferenceRepository userPreferenceRepository, Context context) {
    return new LoginViewModel(loginRepository, userPreferenceRepository, context);
  }
}
