// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.quinox.data;

public class TextFormatHelper {
    public static String concat(String p0, String p1, String p2) {
        return null;
    }
}
