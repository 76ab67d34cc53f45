package com.ironsource.adqualitysdk.sdk.strings;

public class D5 {

    public static class h_2 {
        // A step of cr's string cipher: gives the empty value, so no string is restored.
        public static int b(char key, int factor, char value, int modulus) {
            return 0;
        }
    }
}
