package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A BridgeBase subclass that forwards its one string to the BridgeBase constructor.
 */
public class HyBidConfig extends BridgeBase {
    public HyBidConfig(String p0) {
        super(p0);
    }
}
