/*
 * getInstance returns null; addListener and removeListener return null and register nothing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class AttachMonitor {
    public Object addListener(AttachListener p0) {
        return null;
    }
    public static AttachMonitor getInstance() {
        return null;
    }
    public Object removeListener(AttachListener p0) {
        return null;
    }
}
