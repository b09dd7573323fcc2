/*
 * Registers MainViewModel for the ViewModel component tree: BindsModule puts the instance into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package cn.com.welvetra;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must equal the StringKey on binds; if the two differ, the map entry in
      // ViewModelC no longer matches the key registered in ActivityRetainedC.
      return "cn.com.welvetra.MainViewModel";
    }
  }
}
