package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * invoke gets arguments, a name, a list and a scope and returns null.
 */
public class FallbackHandler {
    public Object invoke(Arguments p0, String p1, List<Object> p2, VariableScope p3) {
        return null;
    }
}
