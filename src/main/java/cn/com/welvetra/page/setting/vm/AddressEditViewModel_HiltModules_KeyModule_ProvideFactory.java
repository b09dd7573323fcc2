/*
 * Returns AddressEditViewModel's key string through a Dagger Factory. create hands out one shared
 * instance, and both get and the static provide null-check the result of KeyModule.provide.
 */
package cn.com.welvetra.page.setting.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>Description : Address Edit
 */
public final class AddressEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder is first touched, which happens only in create.
   */
  private static final class InstanceHolder {
    private static final AddressEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
