/*
 * Registers ZcViewModel with Hilt: BindsModule binds it into a ViewModel map keyed by its class
 * name, and KeyModule adds that same name to a string set.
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
public final class ZcViewModel_HiltModules {
  private ZcViewModel_HiltModules() {
  }

  // Abstract with a private constructor; Dagger reads its @Binds method but never instantiates the
  // class.
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.cooper.vm.ZcViewModel")
    public abstract ViewModel binds(ZcViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.com.welvetra.page.cooper.vm.ZcViewModel";    }
  }
}
