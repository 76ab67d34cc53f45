/*
 * Passes its String to the BridgeBase constructor, which does not keep it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class AdQualityBridge extends BridgeBase {
    public AdQualityBridge(String p0) {
        super(p0);
    }
}
