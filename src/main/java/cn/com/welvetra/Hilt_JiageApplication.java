/*
 * Supplies the application's singleton dependency component and injects the application into it.
 * The component manager holds a supplier that builds the component, with this application as its
 * context module, when it is first requested. generatedComponent asks the manager for that
 * component. onCreate casts the component to the generated injector and fills the application's
 * fields before the platform's onCreate runs.
 */
package cn.com.welvetra;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of JiageApplication. It owns the singleton component, which is built on first use
 * with this application as its Context, and injects the application in onCreate.
 */
public abstract class Hilt_JiageApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector runs, so a second call to hiltInternalInject does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerJiageApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_JiageApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set once the
    // subclass's onCreate returns from its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((JiageApplication_GeneratedInjector) generatedComponent()).injectJiageApplication(UnsafeCasts.<JiageApplication>unsafeCast(this));
    }
  }
}
