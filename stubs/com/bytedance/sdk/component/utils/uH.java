// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.component.utils;

public interface uH {
    default Object post(Runnable p0) {
        return null;
    }
    default Object postAtFrontOfQueue(Runnable p0) {
        return null;
    }
}
