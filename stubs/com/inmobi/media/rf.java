// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class rf {
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(h_2 owner, com.inmobi.commons.core.configs.AdConfig config, sf value, F5_2 callback) { }
}
