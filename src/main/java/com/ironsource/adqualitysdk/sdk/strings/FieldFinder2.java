package com.ironsource.adqualitysdk.sdk.strings;

import io.presage.Presage;

/**
 * instance builds a new FieldFinder2 on every call and prepare a new FieldFinder. getInstance
 * returns null.
 */
public class FieldFinder2 {
    public static Presage getInstance() {
        return null;
    }
    public static FieldFinder2 instance() {
        return new FieldFinder2();
    }
    public FieldFinder prepare() {
        return new FieldFinder();
    }
}
