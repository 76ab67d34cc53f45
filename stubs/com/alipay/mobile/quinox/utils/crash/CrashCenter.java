// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.quinox.utils.crash;

public class CrashCenter {
    public static String sLastHotPatchLoadBundle;
    public static long sLastHotPatchLoadTime;
}
