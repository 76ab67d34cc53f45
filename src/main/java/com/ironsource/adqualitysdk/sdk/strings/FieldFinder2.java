package com.ironsource.adqualitysdk.sdk.strings;

import io.presage.Presage;

public class FieldFinder2 {
    public static Presage getInstance() {
        return null;
    }
    public static Object instance() {
        return null;
    }
}
