/*
 * Exposes KeyModule.provide() as a Factory of String. It returns the CorpHomeViewModel key after
 * Dagger's null check for results of provides methods.
 */
package cn.com.welvetra.page.corp.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorpHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CorpHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CorpHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it. The
   * factory has no state, so a single instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final CorpHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorpHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
