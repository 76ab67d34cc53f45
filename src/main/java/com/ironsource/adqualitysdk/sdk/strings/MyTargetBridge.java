/*
 * A BridgeBase subclass whose String constructor hands the value to super.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class MyTargetBridge extends BridgeBase {
    public MyTargetBridge() {
    }
    public MyTargetBridge(String p0) {
        super(p0);
    }
}
