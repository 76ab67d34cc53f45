// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    public String getAdSpaceId() {
        return null;
    }
    public String getCreativeId() {
        return null;
    }
    public String getSessionId() {
        return null;
    }
}
