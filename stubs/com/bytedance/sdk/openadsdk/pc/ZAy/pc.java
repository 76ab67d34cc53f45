// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.pc.ZAy;

public class pc {
    public static void ZAy(Object p0, int p1, Object p2) {
        
    }
}
