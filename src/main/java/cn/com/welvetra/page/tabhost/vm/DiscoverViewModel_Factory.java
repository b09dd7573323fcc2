/*
 * Builds DiscoverViewModel objects for Dagger from three providers: one for DiscoverRepository,
 * one for MyFollowRepository and one for DiscoverModel. create only stores the providers in a new
 * factory. get reads one value from each provider and hands them to newInstance, which calls the
 * three-argument constructor in the order the fields are declared.
 */
package cn.com.welvetra.page.tabhost.vm;

import cn.com.welvetra.model.DiscoverModel;
import cn.com.welvetra.repository.DiscoverRepository;
import cn.com.welvetra.repository.MyFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<MyFollowRepository> followRepositoryProvider;

  private final Provider<DiscoverModel> discoverModelProvider;

  public DiscoverViewModel_Factory(Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<MyFollowRepository> followRepositoryProvider,
      Provider<DiscoverModel> discoverModelProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.discoverModelProvider = discoverModelProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // The providers are asked on every call, so each get yields a new view model. Any sharing of
    // the repositories or the model comes only from the providers' own scopes.
    return newInstance(discoverRepositoryProvider.get(), followRepositoryProvider.get(), discoverModelProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<MyFollowRepository> followRepositoryProvider,
      Provider<DiscoverModel> discoverModelProvider) {
    return new DiscoverViewModel_Factory(discoverRepositoryProvider, followRepositoryProvider, discoverModelProvider);
  }

  public static DiscoverViewModel newInstance(DiscoverRepository discoverRepository,
      MyFollowRepository followRepository, DiscoverModel discoverModel) {
    return new DiscoverViewModel(discoverRepository, followRepository, discoverModel);
  }
}
