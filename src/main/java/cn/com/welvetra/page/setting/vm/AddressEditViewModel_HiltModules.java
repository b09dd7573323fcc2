/*
 * Registers AddressEditViewModel with Hilt. BindsModule places the instance in the ViewModel map
 * keyed by its class name, and KeyModule adds that name to the key set.
 */
package cn.com.welvetra.page.setting.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressEditViewModel_HiltModules {
  private AddressEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static
  class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.setting.vm.AddressEditViewModel")
    public abstract ViewModel binds(AddressEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.com.welvetra.page.setting.vm.AddressEditViewModel";
    }
  }
}
