package com.ironsource.adqualitysdk.sdk.strings;

import io.presage.Presage;

/**
 * Static getInstance returns an io.presage Presage without needing an SdkContext.
 */
public class SdkContext {
    public static Presage getInstance() {
        return null;
    }
}
