/*
 * Registers FollowViewModel with Hilt. BindsModule maps its class name to the instance in the
 * ViewModel map, and KeyModule adds the same name to the key set.
 */
package cn.com.welvetra.page.my.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FollowViewModel_HiltModules {
  private FollowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static
  class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.my.vm.FollowViewModel")
    public abstract ViewModel binds(FollowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.com.welvetra.page.my.vm.FollowViewModel";
    }
  }
}
