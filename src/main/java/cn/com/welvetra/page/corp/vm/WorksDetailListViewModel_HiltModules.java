/*
 * Registers WorksDetailListViewModel for Hilt's view model lookup. BindsModule places the instance
 * in a ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to a set of strings.
 */
package cn.com.welvetra.page.corp.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorksDetailListViewModel_HiltModules {
  private WorksDetailListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.corp.vm.WorksDetailListViewModel")
    public abstract ViewModel binds(WorksDetailListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, so that both entries refer to the same
      // class.
      return "cn.com.welvetra.page.corp.vm.WorksDetailListViewModel";
    }
  }
}
