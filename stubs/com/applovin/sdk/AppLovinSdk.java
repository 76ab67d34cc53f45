// Stand-in for the applovin SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.applovin.sdk;

public class AppLovinSdk {
    /** Told when the SDK has initialised. */ public interface SdkInitializationListener { void onSdkInitialized(Object configuration); }
}
