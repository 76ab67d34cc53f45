package com.ironsource.adqualitysdk.sdk.strings;

/**
 * encode takes a byte array and returns null for any input.
 */
public class Encoder {
    public static String encode(byte[] p0) {
        return null;
    }
}
