/*
 * Builds ExamineViewModel instances: the factory holds an ExamineRepository provider and, on each
 * get(), resolves a repository and passes it through newInstance to the constructor.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.page.my.repository.ExamineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamineViewModel_Factory implements Factory<ExamineViewModel> {
  private final Provider<ExamineRepository> repositoryProvider;

  public ExamineViewModel_Factory(Provider<ExamineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamineViewModel get() {
    // Every call yields a distinct view model; the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ExamineViewModel_Factory create(
      Provider<ExamineRepository> repositoryProvider) {
    return new ExamineViewModel_Factory(repositoryProvider);
  }

  public static ExamineViewModel newInstance(ExamineRepository repository) {
    return new ExamineViewModel(repository);
  }
}
