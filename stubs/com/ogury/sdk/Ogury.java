// Stand-in for the ogury SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ogury.sdk;

public class Ogury {
    public static String getSdkVersion() {
        return null;
    }
}
