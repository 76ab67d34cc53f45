// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.ads;

public class BannerAd {
}
