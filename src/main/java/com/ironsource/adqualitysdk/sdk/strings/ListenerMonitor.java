package com.ironsource.adqualitysdk.sdk.strings;

import io.presage.Presage;

/**
 * getInstance returns null on every call.
 */
public class ListenerMonitor {
    public static Presage getInstance() {
        return null;
    }
}
