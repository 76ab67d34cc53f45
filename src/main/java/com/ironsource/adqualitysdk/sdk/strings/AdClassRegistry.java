/*
 * Passes its String to the BridgeBase constructor, which does not keep it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class AdClassRegistry extends BridgeBase {
    public AdClassRegistry(String p0) {
        super(p0);
    }
}
