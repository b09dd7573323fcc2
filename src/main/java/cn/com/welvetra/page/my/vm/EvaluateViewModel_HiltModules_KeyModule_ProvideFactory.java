/*
 * Turns EvaluateViewModel's KeyModule string into a Factory<String>, null-checked on each read,
 * with create() returning one lazily built shared instance.
 */
package cn.com.welvetra.page.my.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvaluateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException instead of returning null if KeyModule.provide() ever yields
    // null.
    return Preconditions.checkNotNullFromProvides(EvaluateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvaluateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvaluateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
