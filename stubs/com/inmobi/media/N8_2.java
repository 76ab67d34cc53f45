// Stand-in for the InMobi SDK class of this name (short name com.inmobi.media.N8_2; not served here): only the members
// the in-tree code calls.
package com.inmobi.media;

public class N8_2 {
    /** A click on one of the SDK's views (ItemClickListener2's other kinds); nothing to do without the SDK. */
    public static void a(N8_2 owner, n8_2 value, android.view.View view) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void a(java.lang.ref.WeakReference reference) { }
}
