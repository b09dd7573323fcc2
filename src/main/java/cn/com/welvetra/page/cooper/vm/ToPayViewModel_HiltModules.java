/*
 * Registers ToPayViewModel with Hilt: BindsModule adds it to a String-to-ViewModel map under its
 * class name, and KeyModule puts the same name into a string set.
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
public final class ToPayViewModel_HiltModules {
  private ToPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.cooper.vm.ToPayViewModel")
    public abstract ViewModel binds(ToPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.com.welvetra.page.cooper.vm.ToPayViewModel";    }
  }
}
