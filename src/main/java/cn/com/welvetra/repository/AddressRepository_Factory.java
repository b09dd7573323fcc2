/*
 * Supplies AddressRepository instances to a Dagger object graph: create wraps a provider of the
 * address API service, and get pulls a service from it on each call and passes it to newInstance,
 * which runs the repository constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiAddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<ApiAddressService> apiAddressServiceProvider;

  public AddressRepository_Factory(Provider<ApiAddressService> apiAddressServiceProvider) {
    this.apiAddressServiceProvider = apiAddressServiceProvider;
  }

  @Override
  public AddressRepository get() {
    // A new repository is built on every call.
    return newInstance(apiAddressServiceProvider.get());
  }

  public static AddressRepository_Factory create(
      Provider<ApiAddressService> apiAddressServiceProvider) {
    return new AddressRepository_Factory(apiAddressServiceProvider);
  }

  public static AddressRepository newInstance(ApiAddressService apiAddressService) {
    return new AddressRepository(apiAddressService);
  }
}
