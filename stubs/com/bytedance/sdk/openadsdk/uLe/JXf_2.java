// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.uLe;

public class JXf_2 {
    public static Object ZAy(pc p0) {
        return null;
    }
    public static Object ed(pc p0) {
        return null;
    }
}
