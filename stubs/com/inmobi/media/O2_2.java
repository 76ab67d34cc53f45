// Stand-in for the InMobi SDK class of this name (short name com.inmobi.media.O2_2; not served here): only the member the in-tree code
// calls. a(items) is a posted SDK step on a list; nothing to do without the SDK.
package com.inmobi.media;

public class O2_2 {
    public static void a(java.util.ArrayList<?> items) {
    }
}
