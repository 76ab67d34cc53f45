/*
 * Renders a Google Mobile Ads NativeAd into this RelativeLayout. renderAd inflates the
 * multi_view_native_ad_header_media_05 layout as a NativeAdView, registers its media, icon,
 * headline, body and call-to-action views with it, fills them from the ad and then binds the ad.
 * The height and margin fields are read only inside renderAd, so they must be set before it is
 * called to take effect.
 */
package ads.nativeview;

import com.vk.valrovia.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdNativeLayout extends RelativeLayout {
    /**
     * Height in pixels for the ad view. Only a value above zero makes renderAd build explicit
     * LayoutParams, and only then are the four margins applied.
     */
    public int  height;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    public int marginBottom;

    public void setMarginLeft(int left) {
        this.marginLeft = left;
    }

    public void setMarginTop(int top) {
        this.marginTop = top;
    }

    public void setMarginRight(int right) {
        this.marginRight = right;
    }

    public void setMarginBottom(int bottom) {
        this.marginBottom = bottom;
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public void setAheadLoad(boolean aheadLoad) {

    }

    public final void renderAd(NativeAd ad) {
        if (ad == null) {
            return;
        }
        // Clears any earlier ad, so a second renderAd call replaces the old NativeAdView instead
        // of stacking a new one on top.
        removeAllViews();
        // The view is inflated with this as root but not attached, so it gets LayoutParams from
        // its XML. It is added below either with those params or with the explicit size.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.multi_view_native_ad_header_media_05, this, false);
        // Example: height 300 with marginTop 16 gives a full-width child 300 pixels tall, 16
        // pixels below the top. Height 0 keeps the XML size and ignores every margin.
        if (height > 0) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            params.leftMargin = marginLeft;
            params.topMargin = marginTop;
            params.rightMargin = marginRight;
            params.bottomMargin = marginBottom;
            addView(adView, params);
        } else {
            addView(adView);
        }

        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        mediaView.setMediaContent(ad.getMediaContent());
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        NativeAd.Image icon = ad.getIcon();
        // The icon view is hidden when the ad has no icon or the icon carries no drawable, so no
        // empty image slot is left in the layout.
        if (icon != null) {
            Drawable drawable = icon.getDrawable();
            if (drawable != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(drawable);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            adView.getIconView().setVisibility(View.GONE);
        }
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad);

        setBackgroundColor(getResources().getColor(R.color.offWhite));
    }

    public AdNativeLayout(Context context) {
        super(context);
    }

    public void setCallback(AdLayoutListener callback) {

    }

    public interface AdLayoutListener {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
