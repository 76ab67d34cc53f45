package com.ironsource.adqualitysdk.sdk.strings;

public class cm {

    // Takes the classes and filter cq's script names, then gives the chain.
    public static class b_2 {
        public void ｋ(Class<?> value) { }
        public void ﾒ(Class<?> value) { }
        public void ﻐ(Class<?> value) { }
        public void ﻛ(dq value) { }

        public cm ｋ() {
            return new cm();
        }
    }
}
