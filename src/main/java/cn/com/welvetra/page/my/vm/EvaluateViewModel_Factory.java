/*
 * Creates EvaluateViewModel objects from an EvaluateRepository provider, resolving a repository on
 * every get() and constructing through the static newInstance.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.page.my.repository.EvaluateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateViewModel_Factory implements Factory<EvaluateViewModel> {
  private final Provider<EvaluateRepository> repositoryProvider;

  public EvaluateViewModel_Factory(Provider<EvaluateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EvaluateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EvaluateViewModel_Factory create(
      Provider<EvaluateRepository> repositoryProvider) {
    // create() only stores the provider; nothing is resolved until get() is called.
    return new EvaluateViewModel_Factory(repositoryProvider);
  }

  /**
   * Also usable directly with a repository already built, bypassing the provider.
   */
  public static EvaluateViewModel newInstance(EvaluateRepository repository) {
    return new EvaluateViewModel(repository);
  }
}
