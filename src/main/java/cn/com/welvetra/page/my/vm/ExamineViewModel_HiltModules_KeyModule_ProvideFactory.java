/*
 * Provides ExamineViewModel's key string as a stateless Factory<String>; create() shares one
 * lazily initialized instance and get() delegates to the static provide().
 */
package cn.com.welvetra.page.my.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from KeyModule.provide() with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExamineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
