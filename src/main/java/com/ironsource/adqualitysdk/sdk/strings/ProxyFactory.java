/*
 * createProxy takes a type, a target and an InvocationCallback that receives the proxy, the Method
 * and the argument array, while isProxy tests an object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Method;

public class ProxyFactory {
    public static boolean isProxy(Object p0) {
        return false;
    }

    public static Object createProxy(Class<?> type, Object target, InvocationCallback callback) {
        return null;
    }

    public interface InvocationCallback {
        void onInvoke(Object proxy, Method method, Object[] args);
    }
}
