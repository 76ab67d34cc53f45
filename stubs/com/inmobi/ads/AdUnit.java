// Stand-in for the inmobi SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.inmobi.ads;

public class AdUnit {

    public static class AdCreativeType {
        public static Enum AD_CREATIVE_TYPE_DISPLAY;
        public static Enum AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        public static Enum AD_CREATIVE_TYPE_VIDEO;
    }

    public static class AdMarkupType {
        public static Enum AD_MARKUP_TYPE_INM_HTML;
        public static AdMarkupType AD_MARKUP_TYPE_INM_JSON;
        public static AdMarkupType AD_MARKUP_TYPE_UNKNOWN;
    }
}
