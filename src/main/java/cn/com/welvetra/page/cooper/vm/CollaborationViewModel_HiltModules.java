/*
 * Makes CollaborationViewModel known to Hilt by class name: BindsModule binds the injected
 * instance into a ViewModel map keyed by a string, and KeyModule contributes that string to a set.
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
public final class CollaborationViewModel_HiltModules {
  private CollaborationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.cooper.vm.CollaborationViewModel")
    public abstract ViewModel binds(CollaborationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.com.welvetra.page.cooper.vm.CollaborationViewModel";    }
  }
}
