// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.pc.ys.ZAy;

import com.bytedance.sdk.openadsdk.pc.ys.ed.GEA;

public interface ZAy {
    static void JXf(ys p0, com.bytedance.sdk.openadsdk.pc.ys.ed.GEA.ZAy p1) {
        
    }
    static boolean ZAy(ys p0, com.bytedance.sdk.openadsdk.pc.ys.ed.GEA.ZAy p1) {
        return false;
    }
    static boolean ed(ys p0, com.bytedance.sdk.openadsdk.pc.ys.ed.GEA.ZAy p1) {
        return false;
    }
    static Object ed(ys p0, com.bytedance.sdk.openadsdk.pc.ys.ed.GEA.ZAy p1, qQ p2) {
        return null;
    }
}
