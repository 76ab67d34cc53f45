// Stand-in for the inmobi SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.inmobi.ads;

public class InMobiInterstitial {
}
