// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.pc.ys.ed;

public class GEA {
    public static class ZAy {
        public void ed(long value) { }
        public void pc(long value) { }
        public void pc(int value) { }
        public void JXf(long value) { }
        public void ZAy(long value) { }
        public void ZAy(boolean value) { }
        public void ZAy(com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.a_2 event) { }
    }
}
