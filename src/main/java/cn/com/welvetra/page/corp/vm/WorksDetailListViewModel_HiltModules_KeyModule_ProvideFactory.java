/*
 * Exposes KeyModule.provide() as a Factory of String. It returns the WorksDetailListViewModel key
 * after Dagger's null check on results of provides methods.
 */
package cn.com.welvetra.page.corp.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorksDetailListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorksDetailListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorksDetailListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared factory lazily, on the first call to create(). The
   * factory has no state, so that one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final WorksDetailListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorksDetailListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
