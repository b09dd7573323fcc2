/*
 * Creates SettingViewModel for Dagger from providers for ApiUserService and the user preference
 * repository. Each get resolves both and passes them, service first, to the constructor through
 * newInstance. create and the constructor only store the providers.
 */
package cn.com.welvetra.page.setting.vm;

import cn.com.welvetra.api.service.ApiUserService;
import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<ApiUserService> apiUserServiceProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public SettingViewModel_Factory(Provider<ApiUserService> apiUserServiceProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.apiUserServiceProvider = apiUserServiceProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Both providers are asked again on every call. A fresh ViewModel is built each time, while
    // sharing of the dependencies follows their own scoping.
    return newInstance(apiUserServiceProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<ApiUserService> apiUserServiceProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new SettingViewModel_Factory(apiUserServiceProvider, userPreferenceRepositoryProvider);
  }

  public static SettingViewModel newInstance(ApiUserService apiUserService,
      UserPreferenceRepository userPreferenceRepository) {
    return new SettingViewModel(apiUserService, userPreferenceRepository);
  }
}
