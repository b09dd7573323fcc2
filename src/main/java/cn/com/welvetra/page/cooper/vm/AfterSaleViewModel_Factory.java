/*
 * Builds AfterSaleViewModel instances for Dagger: the factory holds a provider for
 * AfterSaleRepository, and each get() pulls a repository from it and hands it to newInstance,
 * which calls the constructor.
 */
package cn.com.welvetra.page.cooper.vm;

import cn.com.welvetra.page.cooper.repository.AfterSaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AfterSaleViewModel_Factory implements Factory<AfterSaleViewModel> {
  private final Provider<AfterSaleRepository> repositoryProvider;

  public AfterSaleViewModel_Factory(Provider<AfterSaleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AfterSaleViewModel get() {
    // The provider is queried on every call, so each new view model gets whatever repository the
    // provider supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AfterSaleViewModel_Factory create(
      Provider<AfterSaleRepository> repositoryProvider) {
    return new AfterSaleViewModel_Factory(repositoryProvider);
  }

  public static AfterSaleViewModel newInstance(AfterSaleRepository repository) {
    return new AfterSaleViewModel(repository);
  }
}
