/*
 * Gives Dagger the CooperViewModel key string. get and the static provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws on null.
 * create returns one shared instance held in a lazily loaded holder class.
 */
package cn.com.welvetra.page.tabhost.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CooperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CooperViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CooperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CooperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
