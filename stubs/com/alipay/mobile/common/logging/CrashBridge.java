// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging;

import android.content.Context;

public class CrashBridge {
    public static void addCrashHeadInfo(String p0, String p1) {
        
    }
    public static void bind() {
        
    }
    public static void createExceptionHandler(Context p0) {
        
    }
    public static void initExceptionHandler(Context p0) {
        
    }
}
