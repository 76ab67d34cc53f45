/*
 * Callback for named events with an argument list; the default onEvent ignores both.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

public interface CallContext {
    default void onEvent(String p0, List<Object> p1) {
        
    }
}
