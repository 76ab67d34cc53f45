// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants.AdType;

public class Placement {
    public AdType getAdType() {
        return null;
    }
    public String getName() {
        return null;
    }
}
