/*
 * Gives Dagger the WorkDetailViewModel key string. get and the static provide both call
 * KeyModule.provide and pass the value through checkNotNullFromProvides, which throws if it is
 * null. create always returns the single instance held in a lazily loaded holder class.
 */
package cn.com.welvetra.page.works.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
