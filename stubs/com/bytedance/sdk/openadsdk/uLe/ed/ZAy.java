// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.uLe.ed;

public class ZAy {
    public void ed(String type) { }
    public void pc(Object extra) { }
    public void ZAy(String version) { }
}
