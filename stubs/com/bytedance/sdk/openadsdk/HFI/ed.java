// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.HFI;

public class ed {
    public static boolean ZAy() {
        return false;
    }
    public Object par() {
        return null;
    }
}
