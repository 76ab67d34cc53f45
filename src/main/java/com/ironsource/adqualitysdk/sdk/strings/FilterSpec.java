package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * Pairs a member filter with a Handler test; getHandler and withFilter both return null. Slice is
 * a holder built from a list and an int.
 */
public class FilterSpec {
    // Tests a found member against the script's filter.
    public interface Handler {
        boolean test(Invocation invocation, VariableScope scope, Arguments arguments, List<Object> rest);
    }

    public Handler getHandler() {
        return null;
    }
    public Object withFilter(ClassMatcher p0) {
        return null;
    }

    public static class Slice {
        public Slice() {
        }
        public Slice(List<?> p0, int p1) {
        }
    }
}
