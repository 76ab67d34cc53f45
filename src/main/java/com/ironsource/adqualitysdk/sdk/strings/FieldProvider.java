package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;

/**
 * getFields returns null for any object passed in.
 */
public class FieldProvider {
    public Field[] getFields(Object p0) {
        return null;
    }
}
