/*
 * fromValue returns null for any int, and getName returns null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class AdDetail {
    public static AdDetail fromValue(int p0) {
        return null;
    }
    public String getName() {
        return null;
    }
}
