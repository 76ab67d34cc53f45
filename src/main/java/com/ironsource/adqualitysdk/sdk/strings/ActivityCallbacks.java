/*
 * Implements ActivityObserver, so ActivityLifecycleMonitor.addObserver accepts it; a call typed as
 * this class binds to the ActivityCallbacks overload at compile time. All nine hooks have empty
 * bodies, including onPaused and onResumed beside the onActivity-prefixed ones.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbacks implements ActivityObserver {
    public void onActivityCreated(Activity p0, Bundle p1) {
        
    }
    public void onActivityDestroyed(Activity p0) {
        
    }
    public void onActivityPaused(Activity p0) {
        
    }
    public void onActivityResumed(Activity p0) {
        
    }
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        
    }
    public void onActivityStarted(Activity p0) {
        
    }
    public void onActivityStopped(Activity p0) {
        
    }
    public void onPaused(Activity p0) {
        
    }
    public void onResumed(Activity p0) {
        
    }
}
