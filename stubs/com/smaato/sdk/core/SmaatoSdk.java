// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String getPublisherId() {
        return null;
    }
    public static String getVersion() {
        return null;
    }
}
