/*
 * Hilt base that ProductShareActivity extends to get field injection and Hilt view models.
 * componentManager() builds the component holder once. generatedComponent() reads the component
 * from that holder, and inject() uses it once per activity instance. The constructor registers the
 * listener that triggers inject().
 */
package cn.com.welvetra.page.message.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ProductShareActivity. The activity component is built on first use; the activity is injected
 * when its context becomes available (at the start of the first onCreate), and its default
 * ViewModel factory creates @HiltViewModel classes through the ViewModel component.
 */
public abstract class Hilt_ProductShareActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that reads it as non-null also sees a fully built manager; it is written
   * only under the lock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation in componentManager().
   */
  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject() runs the injector at most once per instance.
   */
  private boolean injected = false;

  Hilt_ProductShareActivity() {
    super();
    // Must run in the constructor: the listener has to be in place before onCreate announces that
    // the context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated call is skipped even if injection
      // threw.
      injected = true;
      ((ProductShareActivity_GeneratedInjector) this.generatedComponent()).injectProductShareActivity(UnsafeCasts.<ProductShareActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's own default factory, which still creates view models that are not Hilt
    // ones.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
