/*
 * Registers HomeViewModel with Hilt using two Dagger modules. BindsModule enters the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes the
 * same name to a set of strings.
 */
package cn.com.welvetra.page.tabhost.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.tabhost.vm.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds, so the key set and the map describe the same class.
      return "cn.com.welvetra.page.tabhost.vm.HomeViewModel";
    }
  }
}
