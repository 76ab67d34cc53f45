// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class Of {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, Of owner, android.content.Context context) { }
}
