/*
 * Registers RealNameViewModel with Hilt through two Dagger modules. KeyModule contributes the
 * class name to a string set, and BindsModule puts the injected instance into a ViewModel map
 * under that same name.
 */
package cn.com.welvetra.page.account.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RealNameViewModel_HiltModules {
  private RealNameViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey on binds(); the set entry and the map key are
      // matched by value.
      return "cn.com.welvetra.page.account.vm.RealNameViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.account.vm.RealNameViewModel")
    public abstract ViewModel binds(RealNameViewModel vm);
  }
}
