/*
 * Holds a FacebookNativeAdLoader and registers with it a FacebookNativeAdViewListener built around
 * this view, giving the loader a route back to the view. A height value is stored through
 * setHeight alongside it.
 */
package ads.nativeview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.vt.lib.fenvalin.facebook.FacebookNativeAdLoader;

public final class FacebookNativeAdView extends RelativeLayout {
    public int height;
    public FacebookNativeAdLoader loader;

    public void setFacebookNativeAdLoader(FacebookNativeAdLoader facebookNativeAdLoader) {
        this.loader = facebookNativeAdLoader;
        facebookNativeAdLoader.setLocalNativeAdListener(new FacebookNativeAdViewListener(this));
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public FacebookNativeAdView(Context context) {
        super(context);
    }

    /** Hands the loader the view that its ad is added to. */
    public static final class FacebookNativeAdViewListener implements FacebookNativeAdLoader.LocalNativeAdListener {
        /**
         * Final and assigned only in the constructor, so each listener stays bound to the one view
         * it was made for.
         */
        public final FacebookNativeAdView adView;

        public FacebookNativeAdViewListener(FacebookNativeAdView adView) {
            this.adView = adView;
        }
    }
}
