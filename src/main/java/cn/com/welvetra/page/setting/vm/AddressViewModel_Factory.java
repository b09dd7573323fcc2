/*
 * Creates AddressViewModel for Dagger from an address repository provider and a user preference
 * repository provider. get resolves both on each call and forwards them to the constructor through
 * newInstance, so every call yields a new ViewModel.
 */
package cn.com.welvetra.page.setting.vm;

import cn.com.welvetra.repository.AddressRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Description : Address List
 */
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  /**
   * The constructor and create only keep the providers, so a failing binding surfaces later, when
   * get runs.
   */
  public AddressViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    return newInstance(addressRepositoryProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new AddressViewModel_Factory(addressRepositoryProvider, userPreferenceRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; no provider is consulted.
   */
  public static AddressViewModel newInstance(AddressRepository addressRepository,
      UserPreferenceRepository userPreferenceRepository) {
    return new AddressViewModel(addressRepository, userPreferenceRepository);
  }
}
