// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.util;

import android.content.Context;

public class LoggingSPCache {
    public static void createInstance(Context p0) {
        
    }
}
