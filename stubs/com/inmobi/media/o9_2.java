// Stand-in for an InMobi SDK internal class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so o9_2 is the name the app's code gives it. Only the member the app calls: a(owner, view) is the
// click on one of the SDK's own views.
package com.inmobi.media;

import android.view.View;

public class o9_2 {
    public static void a(o9_2 owner, View view) {
    }
}
