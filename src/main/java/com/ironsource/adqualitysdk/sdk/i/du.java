/*
 * ﻐ returns false; ee.ﾇ and eg.ﻛ declare this type as their result.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class du {
    public boolean ﻐ() {
        return false;
    }
}
