// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.quinox.utils.crash;

public class CrashCenter {
    public static int sLastHotPatchLoadBundle;
    public static int sLastHotPatchLoadTime;
}
