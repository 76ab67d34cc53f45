// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.util;

public class Base64 {
    public static byte[] decode(String p0) {
        return android.util.Base64.decode(p0, android.util.Base64.DEFAULT);
    }
}
