/*
 * Builds UploadImgRepository from two providers, an OssClientService and an Android Context,
 * resolving both on every get() and handing them to the constructor through newInstance.
 */
package cn.com.welvetra.page.my.repository;

import android.content.Context;

import cn.com.welvetra.oss.OssClientService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImgRepository_Factory implements Factory<UploadImgRepository> {
  /**
   * Read on each get(); the factory holds providers only, never the resolved client or context.
   */
  private final Provider<OssClientService> ossClientServiceProvider;

  private final Provider<Context> contextProvider;

  public UploadImgRepository_Factory(Provider<OssClientService> ossClientServiceProvider,
      Provider<Context> contextProvider) {
    this.ossClientServiceProvider = ossClientServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadImgRepository get() {
    // Argument order is fixed: the OSS client is resolved before the Context, matching the
    // constructor signature.
    return newInstance(ossClientServiceProvider.get(), contextProvider.get());
  }

  public static UploadImgRepository_Factory create(
      Provider<OssClientService> ossClientServiceProvider, Provider<Context> contextProvider) {
    return new UploadImgRepository_Factory(ossClientServiceProvider, contextProvider);
  }

  public static UploadImgRepository newInstance(OssClientService ossClientService, Context context) {
    return new UploadImgRepository(ossClientService, context);
  }
}
