/*
 * Creates PayListModel objects: the factory keeps a PayListRepository provider, and each get()
 * takes one repository from it and passes it to newInstance, which calls the constructor.
 */
package cn.com.welvetra.page.cooper.vm;

import cn.com.welvetra.page.cooper.repository.PayListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PayListModel_Factory implements Factory<PayListModel> {
  private final Provider<PayListRepository> repositoryProvider;

  public PayListModel_Factory(Provider<PayListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayListModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayListModel_Factory create(Provider<PayListRepository> repositoryProvider) {
    return new PayListModel_Factory(repositoryProvider);
  }

  // Usable without a factory when a PayListRepository is already at hand.
  public static PayListModel newInstance(PayListRepository repository) {
    return new PayListModel(repository);
  }
}
