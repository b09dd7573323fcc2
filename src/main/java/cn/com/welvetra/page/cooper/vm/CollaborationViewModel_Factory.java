/*
 * Creates CollaborationViewModel objects on demand: create() wraps a CollaborationRepository
 * provider in a new factory, and each get() asks that provider for a repository and passes it to
 * newInstance, which invokes the view model constructor.
 */
package cn.com.welvetra.page.cooper.vm;

import cn.com.welvetra.page.cooper.repository.CollaborationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollaborationViewModel_Factory implements Factory<CollaborationViewModel> {
  private final Provider<CollaborationRepository> repositoryProvider;

  public CollaborationViewModel_Factory(Provider<CollaborationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollaborationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CollaborationViewModel_Factory create(
      Provider<CollaborationRepository> repositoryProvider) {
    return new CollaborationViewModel_Factory(repositoryProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a repository.
  public static CollaborationViewModel newInstance(CollaborationRepository repository) {
    return new CollaborationViewModel(repository);
  }
}
