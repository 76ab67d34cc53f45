/*
 * Extends bg with a no-argument constructor and a String constructor; the String is not kept.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class be extends bg {
    public be() {
    }
    public be(String p0) {
    }
}
