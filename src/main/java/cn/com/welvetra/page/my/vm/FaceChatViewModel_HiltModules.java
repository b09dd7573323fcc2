/*
 * Registers FaceChatViewModel for injection: BindsModule maps the concrete class to ViewModel
 * under its qualified name, and KeyModule contributes that name to a string set.
 */
package cn.com.welvetra.page.my.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaceChatViewModel_HiltModules {
  private FaceChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.my.vm.FaceChatViewModel")
    public abstract ViewModel binds(FaceChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "cn.com.welvetra.page.my.vm.FaceChatViewModel";
    }
  }
}
