// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.utils;

public class pOH {
    public static Object ZAy(com.bytedance.sdk.openadsdk.core.model.hjQ p0) {
        return null;
    }
}
