/*
 * Exposes FaceChatViewModel's key as a Factory<String>, passing KeyModule.provide() through a
 * non-null check on every get().
 */
package cn.com.welvetra.page.my.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaceChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaceChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized when create() first loads this holder, giving one shared instance without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final FaceChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
