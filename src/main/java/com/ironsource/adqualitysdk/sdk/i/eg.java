/*
 * Extends eo and passes both ee operands and the do_ to its constructor. Both ﻛ overloads return
 * null.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class eg extends eo {
    public eg(ee p0, ee p1, do_ p2) {
        super(p0, p1, p2);
    }
    public String ﻛ() {
        return null;
    }
    public du ﻛ(ds p0, cp p1) {
        return null;
    }
}
