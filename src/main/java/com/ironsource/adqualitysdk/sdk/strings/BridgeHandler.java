package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class BridgeHandler {
    public Object handle(List<Object> p0, CallContext p1) {
        return null;
    }
    public Object invoke(List<Object> p0, CallContext p1) {
        return null;
    }
}
