// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.banner.widget;

import java.util.EventListener;

public class BannerView {
    public String getAdSpaceId() {
        return null;
    }
    public String getCreativeId() {
        return null;
    }
    public void setEventListener(EventListener p0) {
        
    }

    public static class EventListener {
    }
}
