/*
 * Dagger factory for CollectionViewModel. Each get() asks the provider for a CollectionRepository
 * and builds a new view model, so no instance is shared. newInstance builds one from a repository
 * the caller passes directly.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.page.my.repository.CollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<CollectionRepository> repositoryProvider;

  public CollectionViewModel_Factory(Provider<CollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<CollectionRepository> repositoryProvider) {
    return new CollectionViewModel_Factory(repositoryProvider);
  }

  public static CollectionViewModel newInstance(CollectionRepository repository) {
    return new CollectionViewModel(repository);
  }
}
