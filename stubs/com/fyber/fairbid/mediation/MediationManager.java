// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public PlacementsHandler getPlacementsHandler() {
        return null;
    }

    public static class Companion {
        public static MediationManager getInstance() {
            return null;
        }
    }
}
