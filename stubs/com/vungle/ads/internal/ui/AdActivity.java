// Stand-in for the vungle SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.vungle.ads.internal.ui;

public class AdActivity {
    /** The ad page's window-insets step; the insets pass on unchanged without the SDK's page. */
    public static androidx.core.view.WindowInsetsCompat a(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }
}
