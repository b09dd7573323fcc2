/*
 * Registers SettingViewModel with Hilt. BindsModule places it in the ViewModel map keyed by its
 * class name, and KeyModule adds the same name to the key set.
 */
package cn.com.welvetra.page.setting.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static
  class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule's string, since both identify this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.setting.vm.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.com.welvetra.page.setting.vm.SettingViewModel";
    }
  }
}
