// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class Ye {
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface listener, org.json.JSONObject ids, Error error) { }
}
