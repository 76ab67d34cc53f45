package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;

/**
 * Gives read access to a reflected Field and the value of type T that it yields.
 */
public interface Invocation<T> {
    Field getField();

    T getValue();
}
