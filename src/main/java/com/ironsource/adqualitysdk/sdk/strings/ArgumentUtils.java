/*
 * getArgument casts the list element at the index, as ArgBridge.argAt does, with the same
 * exceptions.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class ArgumentUtils {
    public static <T> T getArgument(List<Object> p0, int p1, Class<T> p2) {
        return p2.cast(p0.get(p1));
    }
}
