/*
 * Builds EngineerManagerViewModel through Dagger's Factory interface: create() stores an
 * EngineerManagerRepository provider, get() fetches a repository from it and calls newInstance,
 * and newInstance runs the constructor.
 */
package cn.com.welvetra.page.cooper.vm;

import cn.com.welvetra.page.cooper.repository.EngineerManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EngineerManagerViewModel_Factory implements Factory<EngineerManagerViewModel> {
  private final Provider<EngineerManagerRepository> repositoryProvider;

  public EngineerManagerViewModel_Factory(
      Provider<EngineerManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EngineerManagerViewModel get() {
    // A fresh view model is built on each call; whether the repository is shared depends on how
    // its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static EngineerManagerViewModel_Factory create(
      Provider<EngineerManagerRepository> repositoryProvider) {
    return new EngineerManagerViewModel_Factory(repositoryProvider);
  }

  public static EngineerManagerViewModel newInstance(EngineerManagerRepository repository) {
    return new EngineerManagerViewModel(repository);
  }
}
