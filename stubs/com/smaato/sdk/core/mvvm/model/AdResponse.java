// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.core.mvvm.model;

import java.util.List;

public class AdResponse {
    public List getClickTrackingUrls() {
        return null;
    }
    public String getClickUrl() {
        return null;
    }
    public String getImageUrl() {
        return null;
    }
    public List getImpressionTrackingUrls() {
        return null;
    }
    public String getRichMediaContent() {
        return null;
    }
    public Object getVastObject() {
        return null;
    }
}
