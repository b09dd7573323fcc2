/*
 * Supplies the ToPayViewModel key through a shared Factory<String> whose get() returns KeyModule's
 * string after a non-null check.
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
public final class ToPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Every call returns the same instance, built the first time InstanceHolder is loaded.
  public static ToPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToPayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ToPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
