/*
 * Shows or caches a Google Mobile Ads NativeAd delivered by a NativeAdLoader. setNativeAdLoader
 * stores the loader and installs a listener on it. When an ad arrives, aheadLoad decides whether
 * it goes to FenvaLinManager's cache, keyed by the loader's type and getNativeAdIdOne, or is drawn
 * here by renderAd using the multi_view_native_ad_header_media_02 layout. Height and margins are
 * read at render time, and onDetachedFromWindow clears the listener on the stored loader.
 */
package ads.nativeview;

import com.vk.valrovia.R;
import app.fenvalin.manager.FenvaLinManager;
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
import com.vt.lib.fenvalin.admob.NativeAdLoader;

import logging.AdLogger;

public final class AdmobNativeAdViewA extends RelativeLayout {
    public int  height;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    public int marginBottom;

    /**
     * The listener reads this each time an ad arrives, not when the listener is created, so
     * setAheadLoad still changes the outcome after setNativeAdLoader.
     */
    public boolean aheadLoad = false;

    /**
     * Kept so onDetachedFromWindow can clear the listener installed on it. It is null until
     * setNativeAdLoader is called.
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
        // With a null loader, setNativeAdListener throws and the catch swallows it. nativeAdLoader
        // stays null and no listener is installed.
        try {
            this.nativeAdLoader = loader;
            loader.setNativeAdListener(new NativeAdLoader.NativeAdListener2() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // Any exception from caching or rendering stops here and is not passed back to
                    // the loader. A render that fails part-way leaves whatever views were already
                    // added.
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
        // Removes the previous ad, so each completed render leaves exactly one NativeAdView child.
        removeAllViews();
        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.multi_view_native_ad_header_media_02, this, false);
        // A positive height gives a full-width child of that height with the margins applied. For
        // example, height 250 with marginLeft 8 leaves an 8-pixel gap on the left. Otherwise the
        // XML LayoutParams are kept and the margins are ignored.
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
        // The icon is hidden if the ad has no icon or no drawable for it, rather than leaving an
        // empty ImageView.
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

    public AdmobNativeAdViewA(Context context) {
        super(context);
    }

    public void setCallback(AdmobBodyLayoutListener callback) {

    }

    public interface AdmobBodyLayoutListener {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check lets a view that never received a loader detach without a call.
        // Exceptions from clearing are dropped.
        try {
            if (nativeAdLoader != null) {
                nativeAdLoader.clearNativeAdListener();
            }
        } catch (Exception e) {
            // Do nothing
        }
    }
}
