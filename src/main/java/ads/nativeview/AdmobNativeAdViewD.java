/*
 * Shows or caches a Google Mobile Ads NativeAd from a NativeAdLoader. In the installed listener,
 * aheadLoad decides between FenvaLinManager's cache and renderAd. renderAd inflates the
 * multi_view_native_ad_header_media_02_01 layout, binds media, headline, body and call to action
 * from the ad, and sets the headline scrolling as a marquee. onDetachedFromWindow clears the
 * stored loader's listener.
 */
package ads.nativeview;

import com.vk.valrovia.R;
import app.fenvalin.manager.FenvaLinManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vt.lib.fenvalin.admob.NativeAdLoader;

import logging.AdLogger;

public final class AdmobNativeAdViewD extends RelativeLayout {
    public int  height;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    public int marginBottom;

    /**
     * False by Java default, so ads are rendered rather than cached until setAheadLoad(true) is
     * called.
     */
    public boolean aheadLoad;

    /**
     * Stored for onDetachedFromWindow. It is null until setNativeAdLoader runs.
     */
    public NativeAdLoader nativeAdLoader;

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
        this.aheadLoad = aheadLoad;
    }

    public void setNativeAdLoader(NativeAdLoader loader) {
        // A null loader throws inside setNativeAdListener and the exception is swallowed, so no
        // listener is set.
        try {
            this.nativeAdLoader = loader;
            loader.setNativeAdListener(new NativeAdLoader.NativeAdListener2() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // Checked per ad. Any exception from caching or rendering is dropped here
                    // rather than passed back to the loader.
                    try {
                        if(aheadLoad) { // Cache
                            AdLogger.log("admob native cache, save success");
                            FenvaLinManager.getInstance().cacheNativeAd(loader.getType(), loader.getNativeAdIdOne(), ad);
                        } else {    // Render
                            renderAd(ad);
                        }
                    } catch (Exception e) {
                        // Do nothing
                    }
                }
            });
        } catch (Exception e) {
            // Do nothing
        }
    }

    public final void renderAd(NativeAd ad) {
        if (ad == null) {
            return;
        }
        // Removes the previous ad, so only the new NativeAdView remains.
        removeAllViews();
        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.multi_view_native_ad_header_media_02_01, this, false);
        // Only a height above zero applies size and margins. For example, height 180 with
        // marginTop 4 places a full-width 180-pixel child 4 pixels down. Height 0 keeps the XML
        // LayoutParams.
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
        // Kept as a local so the marquee settings below reach the same TextView the NativeAdView
        // holds as the headline view.
        TextView tv_ad = adView.findViewById(R.id.ad_headline);
        adView.setHeadlineView(tv_ad);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

        // Marquee scrolling runs only while the TextView has focus or is selected, so focus is
        // requested after the text is set. The layout has to make the view focusable and
        // single-line for the scrolling to work.
        tv_ad.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_ad.requestFocus();

        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad);

        setBackgroundColor(getResources().getColor(R.color.offWhite));
    }

    public AdmobNativeAdViewD(Context context) {
        super(context);
    }

    public void setCallback(AdmobMarqueeLayoutListener callback) {

    }

    public interface AdmobMarqueeLayoutListener {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view that never got a loader skips the clear. Exceptions from clearing are dropped.
        try {
            if (nativeAdLoader != null) {
                nativeAdLoader.clearNativeAdListener();
            }
        } catch (Exception e) {
            // Do nothing
        }
    }
}
