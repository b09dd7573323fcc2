/*
 * Dagger factory for the String that DiscoverViewModel_HiltModules.KeyModule.provide() returns.
 * Both get() and the static provide() call it and throw if it yields null. create() always returns
 * one shared instance.
 */
package cn.com.welvetra.page.tabhost.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
