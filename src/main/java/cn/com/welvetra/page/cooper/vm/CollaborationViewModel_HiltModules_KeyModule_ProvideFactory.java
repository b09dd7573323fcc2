/*
 * Exposes the CollaborationViewModel key as a Dagger Factory<String>; create() hands back one
 * lazily built instance, and get() delegates to the static provide().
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
public final class CollaborationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollaborationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key from KeyModule.provide() by throwing NullPointerException before it
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(CollaborationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollaborationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollaborationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
