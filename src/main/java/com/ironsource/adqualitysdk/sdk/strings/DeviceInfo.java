package com.ironsource.adqualitysdk.sdk.strings;

/**
 * fromValue returns null for any int, and getValue returns null.
 */
public class DeviceInfo {
    public static DeviceInfo fromValue(int p0) {
        return null;
    }
    public Object getValue() {
        return null;
    }
}
