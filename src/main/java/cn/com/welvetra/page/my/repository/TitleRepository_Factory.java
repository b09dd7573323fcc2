/*
 * Supplies TitleRepository objects to Dagger, each wrapping whatever ApiMyService the stored
 * provider returns when get() runs.
 */
package cn.com.welvetra.page.my.repository;

import cn.com.welvetra.api.service.ApiMyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleRepository_Factory implements Factory<TitleRepository> {
  private final Provider<ApiMyService> apiProvider;

  public TitleRepository_Factory(Provider<ApiMyService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TitleRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TitleRepository_Factory create(Provider<ApiMyService> apiProvider) {
    return new TitleRepository_Factory(apiProvider);
  }

  /**
   * Static so that both get() and callers outside the provider graph can construct a repository
   * from a service already in hand.
   */
  public static TitleRepository newInstance(ApiMyService api) {
    return new TitleRepository(api);
  }
}
