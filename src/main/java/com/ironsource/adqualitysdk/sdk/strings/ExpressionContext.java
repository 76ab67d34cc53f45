package com.ironsource.adqualitysdk.sdk.strings;

/**
 * create takes a string and an int and returns null, and getDepth returns 0.
 */
public class ExpressionContext {
    public static ExpressionContext create(String p0, int p1) {
        return null;
    }
    public int getDepth() {
        return 0;
    }
}
