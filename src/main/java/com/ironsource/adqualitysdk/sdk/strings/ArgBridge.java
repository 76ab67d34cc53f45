/*
 * Helpers that read positional script arguments, plus instance entry points dispatch, evaluate and
 * invoke, which each return null. argAt, getArg and getArgument all index the list and cast the
 * element with Class.cast.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

public class ArgBridge {
    /**
     * Throws IndexOutOfBoundsException when the index is past the end and ClassCastException when
     * the element has another type; a null element comes back as null.
     */
    public static <T> T argAt(List<Object> p0, int p1, Class<T> p2) {
        return p2.cast(p0.get(p1));
    }
    public Object dispatch(String p0, List<Object> p1, CallContext p2) {
        return null;
    }
    public Object evaluate(String p0, List<Object> p1, CallContext p2) {
        return null;
    }
    public static <T> T getArg(List<Object> p0, int p1, Class<T> p2) {
        return p2.cast(p0.get(p1));
    }
    public static <T> T getArgument(List<Object> p0, int p1, Class<T> p2) {
        return p2.cast(p0.get(p1));
    }
    public static List<Object> getListArg(List<Object> p0, int p1) {
        return null;
    }
    public static List<Object> getRest(List<Object> p0, int p1) {
        // Copies the tail from the index on. For a three-element list, index 1 gives elements 1
        // and 2, and index 3 or more gives an empty list.
        return p1 < p0.size() ? new ArrayList<>(p0.subList(p1, p0.size())) : new ArrayList<>();
    }
    public static List<Object> getList(List<Object> p0, int p1) {
        return getRest(p0, p1);
    }
    /**
     * Returns false for every input, unlike the bounds-checked isArgOfType.
     */
    public static boolean hasArg(List<Object> p0, int p1, Class<?> p2) {
        return false;
    }
    public static boolean isArgOfType(List<Object> args, int index, Class<?> type) {
        // For a two-element list, index 5 gives false instead of throwing, and a null element
        // gives false because isInstance rejects null.
        return index < args.size() && type.isInstance(args.get(index));
    }
    public Object invoke(String p0, List<Object> p1, CallContext p2) {
        return null;
    }
}
