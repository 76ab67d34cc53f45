// Stand-in for the Vungle SDK's NativeAd (not served; ad services are not rebuilt): only the members the app calls.
// a(ad, view) and b(ad, view) are the SDK's own click handlers on its native ad views (obfuscated names as shipped).
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void a(NativeAd ad, View view) {
    }

    public static void b(NativeAd ad, View view) {
    }
}
