package com.ironsource.adqualitysdk.sdk.strings;

public class cm {

    // Collects the classes and filter cq's script names, then gives the chain.
    public static class b_2 {
        private Class<?> first;
        private Class<?> second;
        private Class<?> third;
        private dq filter;

        public void ｋ(Class<?> value) { first = value; }
        public void ﾒ(Class<?> value) { second = value; }
        public void ﻐ(Class<?> value) { third = value; }
        public void ﻛ(dq value) { filter = value; }

        public cm ｋ() {
            return new cm();
        }
    }
}
