// Stand-in for the IM library (io.rong.*), which no registry serves: its entry point.
package io.rong.imkit;

import android.app.Application;
import io.rong.imlib.model.InitOption;

public final class IMCenter {
    private static Application application;
    private static String appKey;

    private IMCenter() {}

    public static void init(Application app, String key, InitOption option) {
        application = app;
        appKey = key;
    }

    public static Application getApplication() {
        return application;
    }
}
