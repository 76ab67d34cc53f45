package com.ironsource.adqualitysdk.sdk.strings;

public class ClientEvents {

    public static class Status {
    }
}
