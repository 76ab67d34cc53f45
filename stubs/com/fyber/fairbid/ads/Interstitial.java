// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.ads;

public class Interstitial {
    public static void setInterstitialListener(com.fyber.fairbid.ads.interstitial.InterstitialListener p0) {
        
    }
}
