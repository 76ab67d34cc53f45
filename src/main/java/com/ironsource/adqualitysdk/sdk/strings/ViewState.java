package com.ironsource.adqualitysdk.sdk.strings;

public class ViewState {

    public static class Status {
    }
}
