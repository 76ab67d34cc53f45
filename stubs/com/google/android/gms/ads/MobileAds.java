// Stand-in for the google SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.google.android.gms.ads;

public class MobileAds {
}
