/*
 * Two instance methods: booleanValue returns an Object, and intValue returns an AdDetail.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class dq {
    public Object booleanValue() {
        return null;
    }
    public AdDetail intValue() {
        return null;
    }
}
