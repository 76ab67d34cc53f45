/*
 * Generic over T, built from a String and an ExpressionContext, and it overrides toString.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ValueHolder<T> {
    public ValueHolder() {
    }
    public ValueHolder(String p0, ExpressionContext p1) {
    }
    public String toString() {
        return null;
    }
}
