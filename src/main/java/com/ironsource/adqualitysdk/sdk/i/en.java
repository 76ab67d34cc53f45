package com.ironsource.adqualitysdk.sdk.i;

public class en {
    public en() {
    }
    public en(ee p0, ee p1, do_ p2) {
    }
    public String ﻛ() {
        return null;
    }
    public Number ﾒ(Number p0, Number p1) {
        return null;
    }
}
