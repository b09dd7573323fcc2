/*
 * Supplies UserPreferenceRepository instances to a Dagger object graph; its one dependency is an
 * Android Context, taken from the stored provider on each get and passed through newInstance to
 * the repository constructor.
 */
package cn.com.welvetra.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceRepository_Factory implements Factory<UserPreferenceRepository> {
  private final Provider<Context> contextProvider;

  public UserPreferenceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferenceRepository get() {
    // Which Context arrives depends on the provider the graph binds.
    return newInstance(contextProvider.get());
  }

  public static UserPreferenceRepository_Factory create(Provider<Context> contextProvider) {
    return new UserPreferenceRepository_Factory(contextProvider);
  }

  public static UserPreferenceRepository newInstance(Context context) {
    return new UserPreferenceRepository(context);
  }
}
