/*
 * Static getState accepts any Object and returns an Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class VideoViewHelper {
    public static Object getState(Object p0) {
        return null;
    }
}
