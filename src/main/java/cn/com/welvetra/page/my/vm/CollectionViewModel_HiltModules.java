/*
 * Contributes CollectionViewModel to Dagger's multibindings twice: as a ViewModel entry in a
 * string-keyed map, and as its class name in a string set.
 */
package cn.com.welvetra.page.my.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.my.vm.CollectionViewModel")
    public abstract ViewModel binds(CollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        // Must match the @StringKey above character for character, so the set entry and the map
        // key name the same class.
        return "cn.com.welvetra.page.my.vm.CollectionViewModel";
    }
  }
}
