package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * The default invoke takes a name, an argument list and a CallContext and returns null.
 */
public interface Evaluable {
    default Object invoke(String p0, List<Object> p1, CallContext p2) {
        return null;
    }
}
