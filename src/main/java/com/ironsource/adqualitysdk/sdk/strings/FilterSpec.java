package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class FilterSpec {
    public Object getHandler() {
        return null;
    }
    public Object withFilter(ClassMatcher p0) {
        return null;
    }

    public static class Slice {
        public Slice() {
        }
        public Slice(List<Object> p0, int p1) {
        }
    }
}
