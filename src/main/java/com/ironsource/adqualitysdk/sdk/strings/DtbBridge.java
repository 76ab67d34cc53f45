package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A BridgeBase subclass that passes its string to the BridgeBase constructor.
 */
public class DtbBridge extends BridgeBase {
    public DtbBridge(String p0) {
        super(p0);
    }
}
