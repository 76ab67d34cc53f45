/*
 * of returns a new StringBuilder seeded with text, and a null text throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringBuilders {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
