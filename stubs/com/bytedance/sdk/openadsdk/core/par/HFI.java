// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.par;

public class HFI {
    public boolean ZAy(boolean p0) {
        return false;
    }
    public boolean ZAy(long p0, boolean p1) {
        return false;
    }
}
