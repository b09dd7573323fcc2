/*
 * Registers AddressViewModel with Hilt. BindsModule maps its class name to the instance in the
 * ViewModel map, and KeyModule contributes the same name to the key set.
 */
package cn.com.welvetra.page.setting.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static
  class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule's string when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.setting.vm.AddressViewModel")
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.com.welvetra.page.setting.vm.AddressViewModel";
    }
  }
}
