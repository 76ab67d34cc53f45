// Stand-in for the inmobi SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.inmobi.ads;

public class AdContainer {
    public Object getDataModel() {
        return null;
    }

    public static class EventType {
    }

    public static class RenderingProperties {

        public enum PlacementType {
            PLACEMENT_TYPE_FULLSCREEN, PLACEMENT_TYPE_INLINE
        }
    }
}
