package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public interface ClickHandler {
    default void onClick(ClickTrackingListener p0, View p1) {
        
    }
}
