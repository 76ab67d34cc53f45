// Stand-in for the hyprmx SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
