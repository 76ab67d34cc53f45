// Stand-in for the LevelPlay (ironSource ads) class of this name (not served here): only the members the in-tree
// code calls.
package com.unity3d.ironsourceads.banner;

import com.ironsource.Cb;

public class BannerAdLoader {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(Cb p0) {
    }
}
