/*
 * Accepts an invocation only when its current value is a String, so a null value is rejected.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class StringValueMatcher implements ClassMatcher {

    @Override
    public final boolean matches(Invocation invocation) {
        return invocation.getValue() instanceof String;
    }

    public StringValueMatcher() {
    }
}
