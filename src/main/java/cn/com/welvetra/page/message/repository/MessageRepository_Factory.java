/*
 * Supplies MessageRepository instances to Dagger. Each get() resolves an ApiMessageService from
 * the held provider and passes it to the repository constructor, so this factory keeps no
 * repository itself.
 */
package cn.com.welvetra.page.message.repository;

import cn.com.welvetra.api.service.ApiMessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<ApiMessageService> apiServiceProvider;

  public MessageRepository_Factory(Provider<ApiMessageService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MessageRepository_Factory create(Provider<ApiMessageService> apiServiceProvider) {
    return new MessageRepository_Factory(apiServiceProvider);
  }

  /**
   * Constructs the repository from a service that is already resolved, so it can be built without
   * a provider. get() uses this path too.
   */
  public static MessageRepository newInstance(ApiMessageService apiService) {
    return new MessageRepository(apiService);
  }
}
