// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.par.HFI;

public class hjQ {
    public static boolean HFI(hjQ p0) {
        return false;
    }
    public Object OQ() {
        return null;
    }
    public Object dsM() {
        return null;
    }
    public Object mwh() {
        return null;
    }
}
