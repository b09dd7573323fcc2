/*
 * Produces DesignManagerModel instances: the stored DesignManagerRepository provider is read on
 * every get(), and the repository it returns goes straight into the constructor through
 * newInstance.
 */
package cn.com.welvetra.page.cooper.vm;

import cn.com.welvetra.page.cooper.repository.DesignManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DesignManagerModel_Factory implements Factory<DesignManagerModel> {
  // Not queried at construction, only inside get(), so building the factory needs no repository
  // yet.
  private final Provider<DesignManagerRepository> repositoryProvider;

  public DesignManagerModel_Factory(Provider<DesignManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DesignManagerModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DesignManagerModel_Factory create(
      Provider<DesignManagerRepository> repositoryProvider) {
    return new DesignManagerModel_Factory(repositoryProvider);
  }

  public static DesignManagerModel newInstance(DesignManagerRepository repository) {
    return new DesignManagerModel(repository);
  }
}
