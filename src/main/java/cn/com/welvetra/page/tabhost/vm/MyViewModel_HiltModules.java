/*
 * Registers MyViewModel with Hilt through two Dagger modules. BindsModule maps the fully qualified
 * class name to the view model in a map of ViewModel, and KeyModule adds that name to a set of
 * strings.
 */
package cn.com.welvetra.page.tabhost.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyViewModel_HiltModules {
  private MyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.tabhost.vm.MyViewModel")
    public abstract ViewModel binds(MyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds exactly, so the set entry and the map entry point at the
      // same class.
      return "cn.com.welvetra.page.tabhost.vm.MyViewModel";
    }
  }
}
