// Stand-in for Alipay mPaaS's entry class (not served): init only records the application; the logging stand-ins write to logcat.
package com.mpaas.core;

import android.app.Application;

public final class MP {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
