package com.ironsource.adqualitysdk.sdk.strings;

public class D5 {

    public static class h_2 {
    }
}
