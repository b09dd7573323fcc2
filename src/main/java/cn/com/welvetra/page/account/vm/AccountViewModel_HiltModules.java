/*
 * Registers AccountViewModel with Hilt through two Dagger modules. KeyModule adds its fully
 * qualified class name to a string set, and BindsModule maps that same name to the injected
 * instance as a ViewModel.
 */
package cn.com.welvetra.page.account.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This set entry and the StringKey on binds() use the same string, so both must change
      // together on a rename.
      return "cn.com.welvetra.page.account.vm.AccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.account.vm.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }
}
