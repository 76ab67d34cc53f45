// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.util;

public class ReflectUtil {
    public static Object invokeMethod(String p0, String p1, Class[] p2, Object p3, Object[] p4) {
        return null;
    }
}
