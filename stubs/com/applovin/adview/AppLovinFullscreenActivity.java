// Stand-in for AppLovin's full-screen ad screen (the AppLovin SDK is not served here): its task body, which has no ad
// to show without the SDK.
package com.applovin.adview;

import android.app.Activity;
import com.applovin.impl.h2_2;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity, h2_2 presenter) {
    }

    /** A posted SDK step (delay in ms); nothing to do without the SDK. */ public static void c(AppLovinFullscreenActivity owner, long delay) { }
}
