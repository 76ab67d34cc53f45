// Stand-in for the inmobi SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.inmobi.ads;

public class AdUnit {

    public enum AdCreativeType {
        AD_CREATIVE_TYPE_DISPLAY, AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, AD_CREATIVE_TYPE_VIDEO
    }

    public enum AdMarkupType {
        AD_MARKUP_TYPE_INM_HTML, AD_MARKUP_TYPE_INM_JSON, AD_MARKUP_TYPE_UNKNOWN
    }
}
