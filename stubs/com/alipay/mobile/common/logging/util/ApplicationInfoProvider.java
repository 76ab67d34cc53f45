// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.util;

import android.content.pm.ApplicationInfo;
import android.content.Context;

public class ApplicationInfoProvider {
    public Context getContext() {
        return null;
    }
    public static ApplicationInfoProvider getInstance() {
        return null;
    }
    public android.content.pm.ApplicationInfo getMetaDataAppInfo() {
        return null;
    }
    public boolean isDebuggable() {
        return false;
    }
    public Object setContext(Context p0) {
        return null;
    }
}
