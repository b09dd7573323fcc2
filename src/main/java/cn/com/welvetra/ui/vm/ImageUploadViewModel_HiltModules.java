package cn.com.welvetra.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageUploadViewModel_HiltModules {
  private ImageUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule's string and the class's fully qualified name, or lookup of
     * ImageUploadViewModel fails.
     */
    @Binds
    @IntoMap
    @StringKey("cn.com.welvetra.ui.vm.ImageUploadViewModel")
    public abstract ViewModel binds(ImageUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        // Keep this in step with the class name if ImageUploadViewModel moves.
        return "cn.com.welvetra.ui.vm.ImageUploadViewModel";
    }
  }
}
