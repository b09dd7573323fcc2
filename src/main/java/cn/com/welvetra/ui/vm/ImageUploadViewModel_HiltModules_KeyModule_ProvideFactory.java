/*
 * Dagger factory for ImageUploadViewModel's key string. get() defers to the static provide(),
 * which calls KeyModule.provide() and throws on null. create() hands back one instance that
 * InstanceHolder builds on first use.
 */
package cn.com.welvetra.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageUploadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
