/*
 * Builds ZcViewModel objects: the factory keeps a ZcRepository provider, and each get() takes a
 * repository from it and passes it through newInstance to the constructor.
 */
package cn.com.welvetra.page.cooper.vm;

import cn.com.welvetra.page.cooper.repository.ZcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZcViewModel_Factory implements Factory<ZcViewModel> {
  private final Provider<ZcRepository> repositoryProvider;

  // Stores the provider without calling it, so no repository is requested until get().
  public ZcViewModel_Factory(Provider<ZcRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZcViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ZcViewModel_Factory create(Provider<ZcRepository> repositoryProvider) {
    return new ZcViewModel_Factory(repositoryProvider);
  }

  public static ZcViewModel newInstance(ZcRepository repository) {
    return new ZcViewModel(repository);
  }
}
