package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;
import android.view.View;

public interface TouchHandler {
    default Object onTouch(TouchListenerProxy p0, View p1, MotionEvent p2) {
        return null;
    }
}
