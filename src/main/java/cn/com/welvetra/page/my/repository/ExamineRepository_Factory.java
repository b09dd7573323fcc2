/*
 * Produces ExamineRepository instances for Dagger from an ApiMyService provider, calling the
 * provider once per get() and constructing through newInstance.
 */
package cn.com.welvetra.page.my.repository;

import cn.com.welvetra.api.service.ApiMyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamineRepository_Factory implements Factory<ExamineRepository> {
  private final Provider<ApiMyService> apiProvider;

  public ExamineRepository_Factory(Provider<ApiMyService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamineRepository get() {
    // No caching happens here: two get() calls return two distinct repositories.
    return newInstance(apiProvider.get());
  }

  public static ExamineRepository_Factory create(Provider<ApiMyService> apiProvider) {
    return new ExamineRepository_Factory(apiProvider);
  }

  public static ExamineRepository newInstance(ApiMyService api) {
    return new ExamineRepository(api);
  }
}
