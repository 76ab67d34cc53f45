/*
 * Activity lifecycle hooks that take the activity, plus a Bundle for creation and state saving.
 * Every body is empty, so a subclass overrides only the callbacks it needs and inherits no-ops for
 * the rest.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbacks {
    public void onActivityCreated(Activity p0, Bundle p1) {
        
    }
    public void onActivityDestroyed(Activity p0) {
        
    }
    public void onActivityPaused(Activity p0) {
        
    }
    public void onActivityPostStarted(Activity p0) {
        
    }
    public void onActivityPreResumed(Activity p0) {
        
    }
    public void onActivityResumed(Activity p0) {
        
    }
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        
    }
    public void onActivityStarted(Activity p0) {
        
    }
    public void onActivityStopped(Activity p0) {
        
    }
}
