package com.ironsource.adqualitysdk.sdk.strings;

public class MyTargetBridge {
    public MyTargetBridge() {
    }
    public MyTargetBridge(String p0) {
    }
}
