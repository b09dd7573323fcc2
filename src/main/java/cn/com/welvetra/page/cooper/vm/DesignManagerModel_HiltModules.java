/*
 * Registers DesignManagerModel with Hilt: BindsModule maps its class name to the instance in a
 * String-to-ViewModel map, and KeyModule adds the same class name to a string set.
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
public final class DesignManagerModel_HiltModules {
  // Only a holder for the two nested modules; the private constructor keeps it from being
  // instantiated.
  private DesignManagerModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.cooper.vm.DesignManagerModel")
    public abstract ViewModel binds(DesignManagerModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.com.welvetra.page.cooper.vm.DesignManagerModel";    }
  }
}
