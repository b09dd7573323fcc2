/*
 * Makes SignCollaborationViewModel available through Hilt: BindsModule binds the instance into a
 * ViewModel map keyed by its class name, and KeyModule contributes that same name to a set of
 * strings.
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
public final class SignCollaborationViewModel_HiltModules {
  private SignCollaborationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is written; Dagger uses the existing SignCollaborationViewModel binding for this map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel")
    public abstract ViewModel binds(SignCollaborationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel";    }
  }
}
