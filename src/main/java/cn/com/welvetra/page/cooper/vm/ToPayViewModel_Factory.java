/*
 * Constructs ToPayViewModel from a ToPayRepository and a SavedStateHandle: the factory stores a
 * provider for each, and every get() reads both and passes them, repository first, to newInstance
 * and so to the constructor.
 */
package cn.com.welvetra.page.cooper.vm;

import androidx.lifecycle.SavedStateHandle;

import cn.com.welvetra.page.cooper.repository.ToPayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ToPayViewModel_Factory implements Factory<ToPayViewModel> {
  private final Provider<ToPayRepository> repositoryProvider;

  // Supplies the AndroidX SavedStateHandle, a keyed state holder that can be restored after
  // process recreation; like the repository provider, it is read on each get().
  private final Provider<SavedStateHandle> stateProvider;

  public ToPayViewModel_Factory(Provider<ToPayRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ToPayViewModel get() {
    return newInstance(repositoryProvider.get(), stateProvider.get());
  }

  public static ToPayViewModel_Factory create(Provider<ToPayRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ToPayViewModel_Factory(repositoryProvider, stateProvider);
  }

  public static ToPayViewModel newInstance(ToPayRepository repository, SavedStateHandle state) {
    return new ToPayViewModel(repository, state);
  }
}
