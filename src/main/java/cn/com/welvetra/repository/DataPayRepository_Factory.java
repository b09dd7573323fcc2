/*
 * Supplies DataPayRepository instances to a Dagger object graph; unlike its sibling factories it
 * takes its service from the datapay API package, resolving it through the stored provider on each
 * get and handing it to newInstance.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.datapay.ApiDataPayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPayRepository_Factory implements Factory<DataPayRepository> {
  private final Provider<ApiDataPayService> apiDataPayServiceProvider;

  public DataPayRepository_Factory(Provider<ApiDataPayService> apiDataPayServiceProvider) {
    this.apiDataPayServiceProvider = apiDataPayServiceProvider;
  }

  @Override
  public DataPayRepository get() {
    // Every call constructs a new repository.
    return newInstance(apiDataPayServiceProvider.get());
  }

  public static DataPayRepository_Factory create(
      Provider<ApiDataPayService> apiDataPayServiceProvider) {
    return new DataPayRepository_Factory(apiDataPayServiceProvider);
  }

  public static DataPayRepository newInstance(ApiDataPayService apiDataPayService) {
    return new DataPayRepository(apiDataPayService);
  }
}
