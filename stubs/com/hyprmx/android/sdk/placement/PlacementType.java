// Stand-in for the hyprmx SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
    public static int INTERSTITIAL;
    public static int INVALID;
    public static int NOT_INITIALIZED;
    public static int REWARDED;
}
