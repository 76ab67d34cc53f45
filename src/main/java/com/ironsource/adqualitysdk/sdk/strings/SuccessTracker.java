package com.ironsource.adqualitysdk.sdk.strings;

public class SuccessTracker {
    public Object removeListener(IwClosure3x1 p0) {
        return null;
    }
}
