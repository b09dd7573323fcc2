/*
 * Wraps RealNameViewModel's KeyModule string as a Dagger Factory. get() delegates to provide(),
 * which calls KeyModule.provide() and rejects a null result. One shared factory comes from the
 * holder class.
 */
package cn.com.welvetra.page.account.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RealNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(RealNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RealNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
