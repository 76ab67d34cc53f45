/*
 * Extends bg with a no-argument constructor and a String constructor; the String is not kept.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class bh extends bg {
    public bh() {
    }
    public bh(String p0) {
    }
}
