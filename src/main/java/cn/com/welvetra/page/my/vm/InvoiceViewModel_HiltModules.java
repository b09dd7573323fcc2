/*
 * Registers InvoiceViewModel with Hilt. BindsModule binds the instance into the ViewModel map
 * under its class name, and KeyModule contributes that same name to the key set.
 */
package cn.com.welvetra.page.my.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceViewModel_HiltModules {
  private InvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static
  class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.my.vm.InvoiceViewModel")
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.com.welvetra.page.my.vm.InvoiceViewModel";
    }
  }
}
