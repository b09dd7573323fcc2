/*
 * Registers EvaluateViewModel with Dagger: BindsModule binds it into a ViewModel map keyed by its
 * qualified class name, and KeyModule supplies the same name into a string set.
 */
package cn.com.welvetra.page.my.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EvaluateViewModel_HiltModules {
  private EvaluateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.my.vm.EvaluateViewModel")
    public abstract ViewModel binds(EvaluateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "cn.com.welvetra.page.my.vm.EvaluateViewModel";
    }
  }
}
