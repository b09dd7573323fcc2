/*
 * Exposes BossMessageViewModel's key string as a Factory<String>; get() and the static provide()
 * both read KeyModule.provide() through a non-null check.
 */
package cn.com.welvetra.page.my.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BossMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BossMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BossMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared factory until create() first touches it;
   * JVM class initialization runs this exactly once.
   */
  private static final class InstanceHolder {
    private static final BossMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BossMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
