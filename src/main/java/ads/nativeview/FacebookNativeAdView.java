package ads.nativeview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.vt.lib.fenvalin.facebook.FacebookNativeAdLoader;

public final class FacebookNativeAdView extends RelativeLayout {
    public int height;
    public FacebookNativeAdLoader loader;

    public void setFacebookNativeAdLoader(FacebookNativeAdLoader facebookNativeAdLoader) {
        this.loader = facebookNativeAdLoader;
        facebookNativeAdLoader.setLocalNativeAdListener(new FacebookNativeAdLoader.LocalNativeAdListener() {
        });
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public FacebookNativeAdView(Context context) {
        super(context);
    }
}
