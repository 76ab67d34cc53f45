// Stand-in for the Unity Ads SDK's AndroidWebViewContainer (the Unity Ads SDK is not served here): its window-insets
// handler, which hands the insets on unchanged without the SDK's web view.
package com.unity3d.ads.adplayer;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
