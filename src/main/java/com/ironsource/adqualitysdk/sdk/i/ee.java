/*
 * ﾇ returns null for any ds and cp it is given.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class ee {
    public du ﾇ(ds p0, cp p1) {
        return null;
    }
}
