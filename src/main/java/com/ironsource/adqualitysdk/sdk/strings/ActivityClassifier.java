/*
 * getInstance returns null, never a Presage instance.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import io.presage.Presage;

public class ActivityClassifier {
    public static Presage getInstance() {
        return null;
    }
}
