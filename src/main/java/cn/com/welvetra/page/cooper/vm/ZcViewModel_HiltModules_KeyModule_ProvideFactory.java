/*
 * Provides the ZcViewModel key string as one shared Factory<String>; both get() and provide()
 * return KeyModule's value after a null check.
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
public final class ZcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever yields null.
    return Preconditions.checkNotNullFromProvides(ZcViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ZcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
