/*
 * Creates AddressEditViewModel for Dagger, pairing an AddressRepository with a SavedStateHandle.
 * Each get reads one value from both providers and passes them to the constructor through
 * newInstance.
 */
package cn.com.welvetra.page.setting.vm;

import androidx.lifecycle.SavedStateHandle;

import cn.com.welvetra.repository.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Description : Address Edit
 */
public final class AddressEditViewModel_Factory implements Factory<AddressEditViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Source of the SavedStateHandle. Under Hilt it is bound per ViewModel, so each new instance
   * gets its own handle.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public AddressEditViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public AddressEditViewModel get() {
    // The repository goes first and the state second, matching the constructor.
    return newInstance(addressRepositoryProvider.get(), stateProvider.get());
  }

  public static AddressEditViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new AddressEditViewModel_Factory(addressRepositoryProvider, stateProvider);
  }

  public static AddressEditViewModel newInstance(AddressRepository addressRepository,
      SavedStateHandle state) {
    return new AddressEditViewModel(addressRepository, state);
  }
}
