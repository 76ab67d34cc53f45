/*
 * A single static flag query, isEnabled, that needs no instance.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class Prode {
    public static boolean isEnabled() {
        return false;
    }
}
