// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.pc.ys.ZAy;

import com.bytedance.sdk.openadsdk.core.QgL.ed.ys;
import com.bytedance.sdk.openadsdk.core.model.hjQ;
import com.bytedance.sdk.openadsdk.pc.qQ;
import com.bytedance.sdk.openadsdk.pc.ys.ed.GEA;

// Video event reports.
public interface ZAy {
    static void JXf(ys view, GEA.ZAy params) {
    }
    static void ZAy(ys view, GEA.ZAy params) {
    }
    static void ed(ys view, GEA.ZAy params) {
    }
    static void ed(ys view, GEA.ZAy params, qQ strategy) {
    }
    static void ZAy(Object context, ys view, GEA.ZAy params, qQ strategy) {
    }
    static void ZAy(hjQ model, ys view, com.bytedance.sdk.openadsdk.core.QgL.ZAy.ed params) {
    }
    static void ZAy(ys view, boolean playing, String reason) {
    }
}
