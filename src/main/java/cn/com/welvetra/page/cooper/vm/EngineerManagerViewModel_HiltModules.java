/*
 * Ties EngineerManagerViewModel into Hilt's ViewModel lookup: BindsModule adds the instance to a
 * map keyed by the class name, while KeyModule contributes that name to a set of strings.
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
public final class EngineerManagerViewModel_HiltModules {
  private EngineerManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel")
    public abstract ViewModel binds(EngineerManagerViewModel vm);
  }

  // Has only a static @Provides method and a private constructor, so Dagger calls provide()
  // without creating a KeyModule.
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel";    }
  }
}
