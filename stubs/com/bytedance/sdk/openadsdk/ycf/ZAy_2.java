// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.ycf;

public class ZAy_2 {
    public static Object ZAy(Object p0, boolean p1, com.bytedance.sdk.openadsdk.core.model.hjQ p2) {
        return null;
    }
}
