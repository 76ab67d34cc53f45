/*
 * Activity callbacks: onPaused returns an Object, while onResumed returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

public class ResumeListener {
    public Object onPaused(Activity p0) {
        return null;
    }
    public void onResumed(Activity p0) {
        
    }
}
