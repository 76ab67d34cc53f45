/*
 * invokeActions returns null for whatever list and argument array it receives.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class ActionDispatcher {
    public static List invokeActions(List p0, Object[] p1) {
        return null;
    }
}
