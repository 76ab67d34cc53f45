/*
 * One instance method, ﻏ, which takes nothing and returns an Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class cp {
    public Object ﻏ() {
        return null;
    }
}
