/*
 * Registers BossMessageViewModel with Dagger multibindings: BindsModule maps it as a ViewModel
 * under its fully qualified class name, and KeyModule adds that name to a string set.
 */
package cn.com.welvetra.page.my.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BossMessageViewModel_HiltModules {
  private BossMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.my.vm.BossMessageViewModel")
    public abstract ViewModel binds(BossMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "cn.com.welvetra.page.my.vm.BossMessageViewModel";
    }
  }
}
