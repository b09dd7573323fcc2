/*
 * Supplies the AfterSaleViewModel key string to Dagger through one shared factory instance; get()
 * and the static provide() both return KeyModule.provide()'s value after a non-null check.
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
public final class AfterSaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AfterSaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AfterSaleViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes INSTANCE only when create() first touches this holder, and class
  // initialization runs once, so every create() returns the same object.
  private static final class InstanceHolder {
    private static final AfterSaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AfterSaleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
