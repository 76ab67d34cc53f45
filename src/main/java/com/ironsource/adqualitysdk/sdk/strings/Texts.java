package com.ironsource.adqualitysdk.sdk.strings;

public class Texts {

    public static class AdEventLogger {
    }
}
