// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api.utils;

import android.content.Context;

public class PrivacyUtil {
    public static boolean isUserAgreed(Context p0) {
        return false;
    }
}
