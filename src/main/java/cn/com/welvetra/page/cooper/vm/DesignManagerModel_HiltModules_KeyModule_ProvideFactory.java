/*
 * Wraps the DesignManagerModel key provider as a single shared Factory<String>; get() returns the
 * class-name string after Dagger's null check.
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
public final class DesignManagerModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignManagerModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DesignManagerModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created when create() first reads it, and class initialization runs
  // only once.
  private static final class InstanceHolder {
    private static final DesignManagerModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignManagerModel_HiltModules_KeyModule_ProvideFactory();
  }
}
