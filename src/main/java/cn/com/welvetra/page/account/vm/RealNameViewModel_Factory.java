/*
 * Creates RealNameViewModel objects for Dagger from a DataPayRepository provider and a Context
 * provider. Each get() resolves both and passes them, repository first, to newInstance(), which
 * calls the constructor.
 */
package cn.com.welvetra.page.account.vm;

import android.content.Context;

import cn.com.welvetra.repository.DataPayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameViewModel_Factory implements Factory<RealNameViewModel> {
  private final Provider<DataPayRepository> dataPayRepositoryProvider;

  private final Provider<Context> contextProvider;

  public RealNameViewModel_Factory(Provider<DataPayRepository> dataPayRepositoryProvider,
      Provider<Context> contextProvider) {
    this.dataPayRepositoryProvider = dataPayRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealNameViewModel get() {
    // Both values are resolved per call, not at factory creation. The two parameters have
    // different types, so a swapped order here would fail to compile rather than misbehave.
    return newInstance(dataPayRepositoryProvider.get(), contextProvider.get());
  }

  public static RealNameViewModel_Factory create(
      Provider<DataPayRepository> dataPayRepositoryProvider, Provider<Context> contextProvider) {
    return new RealNameViewModel_Factory(dataPayRepositoryProvider, contextProvider);
  }

  /**
   * Builds directly for callers that already hold both values.
   */
  public static RealNameViewModel newInstance(DataPayRepository dataPayRepository, Context context) {
    return new RealNameViewModel(dataPayRepository, context);
  }
}
