/*
 * Creates BossMessageViewModel instances for Dagger from a BossMessageRepository provider; get()
 * resolves the repository and newInstance passes it to the view model's constructor.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.page.my.repository.BossMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BossMessageViewModel_Factory implements Factory<BossMessageViewModel> {
  private final Provider<BossMessageRepository> repositoryProvider;

  public BossMessageViewModel_Factory(Provider<BossMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BossMessageViewModel get() {
    // One repository is requested per view model built, so whether view models share a repository
    // depends only on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static BossMessageViewModel_Factory create(
      Provider<BossMessageRepository> repositoryProvider) {
    return new BossMessageViewModel_Factory(repositoryProvider);
  }

  public static BossMessageViewModel newInstance(BossMessageRepository repository) {
    return new BossMessageViewModel(repository);
  }
}
