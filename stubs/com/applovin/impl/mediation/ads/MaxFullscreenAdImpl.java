// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.mediation.ads;
import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    /** A posted SDK step; nothing to do without the SDK. */ public static void g(MaxFullscreenAdImpl ad, android.app.Activity activity, android.content.Context context, com.applovin.impl.h_2 state) { }
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void f(MaxFullscreenAdImpl ad, String name) {
    }

    public static class b_2 {
        /** A posted SDK step; nothing to do without the SDK. */ public static void a(b_2 owner, String value, com.applovin.mediation.MaxError error) { }
        /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
        public static void d(b_2 owner) {
        }

        /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
        public static void f(b_2 owner, com.applovin.impl.t2_2 state) {
        }

        /** A posted SDK step for a loaded ad (SwitchRunnable kind 12); nothing to do without the SDK. */
        public static void b(b_2 owner, MaxAd ad) {
        }

        /** A posted SDK step for an ad (TaskRunnable kind 10); nothing to do without the SDK. */
        public static void e(b_2 owner, MaxAd ad) {
        }
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void c(MaxFullscreenAdImpl owner, String value) { }

    /** A posted show step; nothing to do without the SDK. */
    public static void d(MaxFullscreenAdImpl ad, String placement, String customData, android.app.Activity activity) {
    }
}
