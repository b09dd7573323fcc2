/*
 * Supplies DiscoverModel objects to Dagger; the model needs no dependencies, so each get() simply
 * calls its no-argument constructor.
 */
package cn.com.welvetra.model;

import dagger.internal.Factory;

public final class DiscoverModel_Factory implements Factory<DiscoverModel> {
  @Override
  public DiscoverModel get() {
    return newInstance();
  }

  public static DiscoverModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverModel newInstance() {
    return new DiscoverModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first create() call, so one shared factory is built
     * lazily and once.
     */
    private static final DiscoverModel_Factory INSTANCE = new DiscoverModel_Factory();
  }
}
