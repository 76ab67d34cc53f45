/*
 * getInstance returns null, so a call made on its result throws NullPointerException. addObserver,
 * with either overload, and removeObserver each return null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ActivityLifecycleMonitor {
    public Object addObserver(ActivityCallbacks p0) {
        return null;
    }
    public Object addObserver(ActivityObserver p0) {
        return null;
    }
    public static ActivityLifecycleMonitor getInstance() {
        return null;
    }
    public Object removeObserver(ActivityObserver p0) {
        return null;
    }
}
