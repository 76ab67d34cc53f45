/*
 * Extends bg with a no-argument constructor and a String constructor; the String is not kept.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class bn extends bg {
    public bn() {
    }
    public bn(String p0) {
    }
}
