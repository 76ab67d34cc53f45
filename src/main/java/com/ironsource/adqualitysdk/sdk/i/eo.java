package com.ironsource.adqualitysdk.sdk.i;

public class eo {
    public eo() {
    }
    public eo(ee p0, ee p1, do_ p2) {
    }
    public String ﻛ() {
        return null;
    }
    public boolean ｋ(int p0) {
        return false;
    }
}
