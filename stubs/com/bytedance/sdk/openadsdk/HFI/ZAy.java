// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.HFI;

public interface ZAy {
    static ZAy ZAy() {
        return null;
    }
    default boolean JXf() {
        return false;
    }
}
