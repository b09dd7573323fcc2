/*
 * Registers AfterSaleViewModel with Hilt under its fully qualified class name: BindsModule puts
 * the instance into a string-keyed ViewModel map, and KeyModule adds the same string to a set of
 * keys.
 */
package cn.com.welvetra.page.cooper.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "cast",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfterSaleViewModel_HiltModules {
  private AfterSaleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so the key set and this map
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.cooper.vm.AfterSaleViewModel")
    public abstract ViewModel binds(AfterSaleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.com.welvetra.page.cooper.vm.AfterSaleViewModel";    }
  }
}
