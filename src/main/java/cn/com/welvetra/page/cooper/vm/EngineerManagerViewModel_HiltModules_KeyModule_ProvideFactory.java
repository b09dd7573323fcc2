/*
 * Serves the EngineerManagerViewModel key string through one shared Factory<String>; both get()
 * and the static provide() route through KeyModule.provide().
 */
package cn.com.welvetra.page.cooper.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EngineerManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EngineerManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returned null, this throws NullPointerException instead of passing
    // null into the set.
    return Preconditions.checkNotNullFromProvides(EngineerManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EngineerManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngineerManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
