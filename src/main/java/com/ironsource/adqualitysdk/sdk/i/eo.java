package com.ironsource.adqualitysdk.sdk.i;

// A binary expression node: the two operands and the node it was parsed from.
public class eo {
    private ee left;
    private ee right;
    private do_ origin;

    public eo() {
    }

    public eo(ee left, ee right, do_ origin) {
        this.left = left;
        this.right = right;
        this.origin = origin;
    }

    public ee ｋ() {
        return left;
    }

    public ee ﻐ() {
        return right;
    }

    public du ﻛ(ds scope, cp arguments) {
        return null;
    }

    public String ﻛ() {
        return null;
    }

    public boolean ｋ(int p0) {
        return false;
    }
}
