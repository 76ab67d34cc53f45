/*
 * Static sign maps one String to another String.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class Signer {
    public static String sign(String p0) {
        return null;
    }
}
