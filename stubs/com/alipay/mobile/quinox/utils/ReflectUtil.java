// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.quinox.utils;

public class ReflectUtil {
    public static Object invokeMethod(Class p0, String p1) {
        return null;
    }
    public static Object invokeMethod(Object p0, String p1) {
        return null;
    }
    public static Object invokeMethod(Object p0, String p1, Class[] p2, Object[] p3) {
        return null;
    }
}
