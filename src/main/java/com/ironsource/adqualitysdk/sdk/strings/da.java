/*
 * ﾇ casts list item p1 to p2, throwing on a bad index or a wrong type, while a null item passes
 * through as null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class da {
    public static <T> T ﾇ(List<Object> p0, int p1, Class<T> p2) {
        return p2.cast(p0.get(p1));
    }
    public static boolean ﾒ(List<Object> p0, int p1, Class<?> p2) {
        return false;
    }
    public Object ﾒ(String p0, List<Object> p1, ch p2) {
        return null;
    }
}
