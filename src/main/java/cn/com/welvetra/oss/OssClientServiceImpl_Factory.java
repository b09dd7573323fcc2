/*
 * Builds OssClientServiceImpl objects for Dagger. The factory keeps a Context provider, and each
 * get() asks that provider for a Context and passes it to the constructor through newInstance().
 */
package cn.com.welvetra.oss;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OssClientServiceImpl_Factory implements Factory<OssClientServiceImpl> {
  private final Provider<Context> contextProvider;

  public OssClientServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OssClientServiceImpl get() {
    // The Context is fetched on every call rather than stored, so each new instance gets whatever
    // the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static OssClientServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new OssClientServiceImpl_Factory(contextProvider);
  }

  public static OssClientServiceImpl newInstance(Context context) {
    return new OssClientServiceImpl(context);
  }
}
