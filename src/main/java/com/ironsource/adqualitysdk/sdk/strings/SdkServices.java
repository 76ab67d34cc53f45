/*
 * Same shape as SdkContext, with one static accessor returning a Presage.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import io.presage.Presage;

public class SdkServices {
    public static Presage getInstance() {
        return null;
    }
}
