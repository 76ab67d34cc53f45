package com.ironsource.adqualitysdk.sdk.i;

public class bh {
    public bh() {
    }
    public bh(String p0) {
    }
}
