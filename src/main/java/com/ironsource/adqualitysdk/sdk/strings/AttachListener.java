/*
 * Attach and detach callbacks for a View, both with empty bodies.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public class AttachListener {
    public void onViewAttached(View p0) {
        
    }
    public void onViewDetached(View p0) {
        
    }
}
