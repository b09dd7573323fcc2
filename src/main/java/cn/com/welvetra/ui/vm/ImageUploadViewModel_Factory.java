/*
 * Dagger factory that builds a new ImageUploadViewModel on each get(). It takes the
 * UploadImgRepository from its provider at that moment rather than at construction.
 */
package cn.com.welvetra.ui.vm;

import cn.com.welvetra.page.my.repository.UploadImgRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadViewModel_Factory implements Factory<ImageUploadViewModel> {
  private final Provider<UploadImgRepository> uploadImgRepositoryProvider;

  public ImageUploadViewModel_Factory(Provider<UploadImgRepository> uploadImgRepositoryProvider) {
    this.uploadImgRepositoryProvider = uploadImgRepositoryProvider;
  }

  @Override
  public ImageUploadViewModel get() {
    return newInstance(uploadImgRepositoryProvider.get());
  }

  public static ImageUploadViewModel_Factory create(Provider<UploadImgRepository> uploadImgRepositoryProvider) {
    return new ImageUploadViewModel_Factory(uploadImgRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. get() routes through it, so both build
   * the view model the same way.
   */
  public static ImageUploadViewModel newInstance(UploadImgRepository uploadImgRepository) {
    return new ImageUploadViewModel(uploadImgRepository);
  }
}
