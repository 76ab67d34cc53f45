// Stand-in for the ironsource SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public class NativeAdViewBinderInterface {
}
