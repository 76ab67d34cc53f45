/*
 * Passes its String to the BridgeBase constructor, which does not keep it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class AppLovinBridge extends BridgeBase {
    public AppLovinBridge(String p0) {
        super(p0);
    }
}
