package com.ironsource.adqualitysdk.sdk.strings;

public class SessionSupport {

    public static class Status {
    }
}
