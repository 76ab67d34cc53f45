// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class d7 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(com.google.android.gms.common.ConnectionResult result) { }
}
