// Stand-in for the unity3d SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.unity3d.mediation.banner;

public class LevelPlayBannerAdViewListener {
}
