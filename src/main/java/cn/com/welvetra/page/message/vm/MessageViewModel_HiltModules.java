/*
 * Registers MessageViewModel with Dagger multibindings: BindsModule maps it as a ViewModel under
 * its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package cn.com.welvetra.page.message.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one KeyModule.provide() returns, or the map entry and set
     * entry name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.page.message.vm.MessageViewModel")
    public abstract ViewModel binds(MessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "cn.com.welvetra.page.message.vm.MessageViewModel";
    }
  }
}
