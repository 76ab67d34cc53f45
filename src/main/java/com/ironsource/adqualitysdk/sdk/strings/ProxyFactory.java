package com.ironsource.adqualitysdk.sdk.strings;

public class ProxyFactory {
    public static boolean isProxy(Object p0) {
        return false;
    }

    public static class createProxy {
    }
}
