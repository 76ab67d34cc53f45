package com.ironsource.adqualitysdk.sdk.strings;

public interface Invocation<T> {
    default Object getField() {
        return null;
    }
    default Object getMember() {
        return null;
    }
    default Object getTarget() {
        return null;
    }
    default Object getValue() {
        return null;
    }
}
