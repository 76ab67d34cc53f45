/*
 * Four getters, typed String, Class, bg and String, each of which returns null.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class gk {
    public String ﻐ() {
        return null;
    }
    public Class ﻛ() {
        return null;
    }
    public bg ﾇ() {
        return null;
    }
    public String ﾒ() {
        return null;
    }
}
