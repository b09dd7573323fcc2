/*
 * Provides the PayListModel key string as a shared Factory<String>, checking it for null on each
 * call.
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
public final class PayListModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayListModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayListModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created once, the first time create() reaches this holder class.
  private static final class InstanceHolder {
    private static final PayListModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayListModel_HiltModules_KeyModule_ProvideFactory();
  }
}
