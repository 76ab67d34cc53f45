// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    public String getAdMarketId() {
        return null;
    }
    public String getCampaign() {
        return null;
    }
    public Map<String,String> getDownloadableUrls() {
        return null;
    }
}
