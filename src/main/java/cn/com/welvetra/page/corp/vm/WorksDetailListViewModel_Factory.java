/*
 * Creates WorksDetailListViewModel instances, each wrapped around a WorksDetailListRepository
 * taken from the held provider when get() runs. create() wraps a provider, and newInstance()
 * constructs directly from a repository that is already resolved.
 */
package cn.com.welvetra.page.corp.vm;

import cn.com.welvetra.page.corp.repositry.WorksDetailListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksDetailListViewModel_Factory implements Factory<WorksDetailListViewModel> {
  private final Provider<WorksDetailListRepository> repositoryProvider;

  public WorksDetailListViewModel_Factory(
      Provider<WorksDetailListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorksDetailListViewModel get() {
    // The repository provider is asked again on every call, and its scoping decides whether view
    // models end up sharing one repository.
    return newInstance(repositoryProvider.get());
  }

  public static WorksDetailListViewModel_Factory create(
      Provider<WorksDetailListRepository> repositoryProvider) {
    return new WorksDetailListViewModel_Factory(repositoryProvider);
  }

  public static WorksDetailListViewModel newInstance(WorksDetailListRepository repository) {
    return new WorksDetailListViewModel(repository);
  }
}
