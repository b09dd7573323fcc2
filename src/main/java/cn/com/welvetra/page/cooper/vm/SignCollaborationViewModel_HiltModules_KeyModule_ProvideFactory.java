/*
 * Exposes the SignCollaborationViewModel key as a single shared Factory<String>; get() forwards to
 * the static provide(), which calls KeyModule.provide() and null-checks the result.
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
public final class SignCollaborationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignCollaborationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignCollaborationViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily creates the single instance on the first create() call, relying on Java's one-time
  // class initialization.
  private static final class InstanceHolder {
    private static final SignCollaborationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignCollaborationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
