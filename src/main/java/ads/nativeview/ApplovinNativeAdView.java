/*
 * Holds an ApplovinNativeAdLoader and gives it a LocalNativeAdListener whose getAdHeight returns
 * this view's height field. The field is read on each call rather than copied, so setHeight still
 * takes effect after the loader is attached.
 */
package ads.nativeview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.vt.lib.fenvalin.applovin.ApplovinNativeAdLoader;

public final class ApplovinNativeAdView extends RelativeLayout {
    public int height;
    public ApplovinNativeAdLoader loader;

    public void setFacebookNativeAdLoader(ApplovinNativeAdLoader applovinNativeAdLoader) {
        this.loader = applovinNativeAdLoader;
        applovinNativeAdLoader.setLocalNativeAdListener(new ApplovinNativeAdLoader.LocalNativeAdListener() {
            @Override
            public int getAdHeight() {
                return height;
            }
        });
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public ApplovinNativeAdView(Context context) {
        super(context);
    }
}
