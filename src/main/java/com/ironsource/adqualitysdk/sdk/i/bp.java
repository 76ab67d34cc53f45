/*
 * Extends bg with a no-argument constructor and a String constructor; the String is not kept.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class bp extends bg {
    public bp() {
    }
    public bp(String p0) {
    }
}
