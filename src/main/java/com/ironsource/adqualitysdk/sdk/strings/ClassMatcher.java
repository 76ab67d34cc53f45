package com.ironsource.adqualitysdk.sdk.strings;

public interface ClassMatcher {
    default boolean matches(Invocation p0) {
        return false;
    }
}
