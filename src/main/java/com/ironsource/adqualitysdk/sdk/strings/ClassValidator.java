package com.ironsource.adqualitysdk.sdk.strings;

/**
 * validate returns false for any UnityAdapter, including null.
 */
public class ClassValidator {
    public static boolean validate(UnityAdapter p0) {
        return false;
    }
}
