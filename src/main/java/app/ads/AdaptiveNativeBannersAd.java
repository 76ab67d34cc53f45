/*
 * Computes an anchored adaptive banner size for the current orientation from the ad container's
 * width in density-independent pixels. When the container has no width, the full display width is
 * used instead.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.vt.lib.fenvalin.base.BaseAdLoader;

import app.fenvalin.manager.FenvaLinManager.NativeAdListener;

public final class AdaptiveNativeBannersAd extends BaseAdLoader {
    public String adUnitId;
    public String adName;
    public LinearLayout container;
    public NativeAdListener listener;
    public AdView adView;
    public Activity activity;

    /**
     * Returns null when no activity is set. Example: a container 0 px wide on a 1080 px display
     * with density 2.75 falls back to 1080 px, and 1080 / 2.75 = 392.7 truncates to 392 dp.
     */
    public static AdSize getAdSize(AdaptiveNativeBannersAd adaptiveNativeBannersAd) {
        Activity activity = adaptiveNativeBannersAd.activity;
        if (activity == null) {
            return null;
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // A missing container and one not yet laid out both report width 0, so both take the
        // display-width fallback below.
        float width = adaptiveNativeBannersAd.container != null ? (float) adaptiveNativeBannersAd.container.getWidth() : 0.0f;
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adaptiveNativeBannersAd.activity, (int) (width / density));
    }
}
