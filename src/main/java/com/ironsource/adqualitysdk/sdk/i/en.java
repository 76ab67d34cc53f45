/*
 * Extends eo with the same three-argument constructor. ﻛ returns null, and ﾒ returns null for any
 * pair of Numbers.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class en extends eo {
    public en(ee p0, ee p1, do_ p2) {
        super(p0, p1, p2);
    }
    public String ﻛ() {
        return null;
    }
    public Number ﾒ(Number p0, Number p1) {
        return null;
    }
}
