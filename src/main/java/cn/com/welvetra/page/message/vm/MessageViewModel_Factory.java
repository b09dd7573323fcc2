/*
 * Dagger factory for MessageViewModel. Each get() asks the provider for a MessageRepository and
 * builds a new view model, so no instance is shared. newInstance builds one from a repository
 * given directly.
 */
package cn.com.welvetra.page.message.vm;

import cn.com.welvetra.page.message.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<MessageRepository> repositoryProvider;

  public MessageViewModel_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<MessageRepository> repositoryProvider) {
    return new MessageViewModel_Factory(repositoryProvider);
  }

  public static MessageViewModel newInstance(MessageRepository repository) {
    return new MessageViewModel(repository);
  }
}
