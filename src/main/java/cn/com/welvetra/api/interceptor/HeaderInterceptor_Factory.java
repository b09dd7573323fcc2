/*
 * Builds HeaderInterceptor objects through Dagger's Factory interface. The provider given to
 * create or the constructor is kept, and each get call asks it for a UserPreferenceRepository,
 * then passes that to newInstance. Each call therefore returns a new interceptor.
 */
package cn.com.welvetra.api.interceptor;

import cn.com.welvetra.repository.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public HeaderInterceptor_Factory(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(userPreferenceRepositoryProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new HeaderInterceptor_Factory(userPreferenceRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static HeaderInterceptor newInstance(UserPreferenceRepository userPreferenceRepository) {
    return new HeaderInterceptor(userPreferenceRepository);
  }
}
