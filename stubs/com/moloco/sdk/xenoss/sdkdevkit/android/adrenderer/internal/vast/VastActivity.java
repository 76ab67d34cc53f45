// Stand-in for the moloco SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class VastActivity {
}
