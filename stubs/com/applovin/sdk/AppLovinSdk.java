// Stand-in for the applovin SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.applovin.sdk;

public class AppLovinSdk {

    /** Told when the SDK finished starting; the in-tree code only passes it on. */
    public interface SdkInitializationListener {
    }
}
