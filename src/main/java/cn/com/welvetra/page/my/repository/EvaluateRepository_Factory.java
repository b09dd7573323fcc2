/*
 * Builds EvaluateRepository from two service providers, ApiMyService and ApiCorpService, resolving
 * both on each get() and passing them to the constructor in that order.
 */
package cn.com.welvetra.page.my.repository;

import cn.com.welvetra.api.service.ApiCorpService;
import cn.com.welvetra.api.service.ApiMyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateRepository_Factory implements Factory<EvaluateRepository> {
  private final Provider<ApiMyService> apiProvider;

  private final Provider<ApiCorpService> corpApiProvider;

  public EvaluateRepository_Factory(Provider<ApiMyService> apiProvider,
      Provider<ApiCorpService> corpApiProvider) {
    this.apiProvider = apiProvider;
    this.corpApiProvider = corpApiProvider;
  }

  @Override
  public EvaluateRepository get() {
    // Java evaluates arguments left to right, so the ApiMyService provider is queried before the
    // ApiCorpService one; each call yields a new repository.
    return newInstance(apiProvider.get(), corpApiProvider.get());
  }

  public static EvaluateRepository_Factory create(Provider<ApiMyService> apiProvider,
      Provider<ApiCorpService> corpApiProvider) {
    return new EvaluateRepository_Factory(apiProvider, corpApiProvider);
  }

  /**
   * Parameter order matches the constructor; since the two types differ, a swapped call fails to
   * compile.
   */
  public static EvaluateRepository newInstance(ApiMyService api, ApiCorpService corpApi) {
    return new EvaluateRepository(api, corpApi);
  }
}
