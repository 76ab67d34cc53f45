package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * Reflective lookups over a class. Two static searches take a class, an object and
 * FieldSearchOptions, and four instance readers take a class and a field name. Every one of these
 * six methods returns null.
 */
public class ConfigReader {
    public static Object findInstance(Class<?> p0, Object p1, FieldSearchOptions p2, Object p3) {
        return null;
    }
    public static List<Object> findMembers(Class<?> p0, Object p1, FieldSearchOptions p2) {
        return null;
    }
    public String getStringField(Class<?> p0, String p1) {
        return null;
    }
    public String readValue(Class<?> p0, String p1) {
        return null;
    }
    public String getStaticFieldValue(Class<?> owner, String name) {
        return null;
    }
    public String readStaticField(Class<?> owner, String name) {
        return null;
    }
}
