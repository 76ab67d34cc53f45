// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.quinox.utils.crash;

public class UcNativeCrashApi {
    public static void addCrashHeadInfo(String p0, String p1) {
        
    }
    public static void addCrashHeadInfo(String p0, int p1) {
        
    }
}
