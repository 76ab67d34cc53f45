// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.commons.core.configs;

public class AdConfig {
    /** The web asset cache part of the config. */ public static class WebAssetCacheConfig { }
}
