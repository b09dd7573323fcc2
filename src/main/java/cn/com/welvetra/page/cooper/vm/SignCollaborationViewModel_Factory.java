/*
 * Builds SignCollaborationViewModel from two dependencies: the factory stores a LoginRepository
 * provider and a SignCollaborationRepository provider, and each get() reads both and passes them
 * to newInstance, which calls the constructor.
 */
package cn.com.welvetra.page.cooper.vm;

import cn.com.welvetra.page.cooper.repository.SignCollaborationRepository;
import cn.com.welvetra.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignCollaborationViewModel_Factory implements Factory<SignCollaborationViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SignCollaborationRepository> repositoryProvider;

  // Parameters come in the same order as in create() and newInstance: login repository first, then
  // the sign-collaboration repository.
  public SignCollaborationViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SignCollaborationRepository> repositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignCollaborationViewModel get() {
    // Both providers are read on every call, login repository first, matching the constructor's
    // parameter order; because the two types differ, passing them in the wrong order would not
    // compile.
    return newInstance(loginRepositoryProvider.get(), repositoryProvider.get());
  }

  public static SignCollaborationViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SignCollaborationRepository> repositoryProvider) {
    return new SignCollaborationViewModel_Factory(loginRepositoryProvider, repositoryProvider);
  }

  public static SignCollaborationViewModel newInstance(LoginRepository loginRepository,
      SignCollaborationRepository repository) {
    return new SignCollaborationViewModel(loginRepository, repository);
  }
}
