// Stand-in for the qq SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialADListener {
}
