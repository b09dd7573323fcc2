/*
 * Supplies FaceChatRepository instances to a Dagger object graph: create stores a provider of the
 * face chat API service, get resolves that provider on each call, and newInstance passes the
 * service to the repository constructor.
 */
package cn.com.welvetra.repository;

import cn.com.welvetra.api.service.ApiFaceChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceChatRepository_Factory implements Factory<FaceChatRepository> {
  private final Provider<ApiFaceChatService> apiFaceChatServiceProvider;

  public FaceChatRepository_Factory(Provider<ApiFaceChatService> apiFaceChatServiceProvider) {
    this.apiFaceChatServiceProvider = apiFaceChatServiceProvider;
  }

  @Override
  public FaceChatRepository get() {
    // No service is cached here; the provider is asked on each call.
    return newInstance(apiFaceChatServiceProvider.get());
  }

  public static FaceChatRepository_Factory create(
      Provider<ApiFaceChatService> apiFaceChatServiceProvider) {
    return new FaceChatRepository_Factory(apiFaceChatServiceProvider);
  }

  public static FaceChatRepository newInstance(ApiFaceChatService apiFaceChatService) {
    return new FaceChatRepository(apiFaceChatService);
  }
}
