/*
 * Exposes BindThirdViewModel's key string as a Dagger Factory. create returns one shared instance,
 * and get delegates to the static provide, which null-checks the module's result.
 */
package cn.com.welvetra.page.setting.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>Description : Bind User third.
 */
public final class BindThirdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindThirdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindThirdViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final BindThirdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindThirdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
