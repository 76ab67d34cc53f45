/*
 * Renders one AdMob native ad (media, icon, headline and call-to-action) inside a RelativeLayout.
 * setNativeAdLoader attaches a listener to a NativeAdLoader. That listener either hands each ad to
 * the manager singleton's cache when aheadLoad is true, or calls populate. populate replaces any
 * earlier card with a freshly inflated NativeAdView, sized from the height and margin fields.
 * Those fields are read only when an ad is rendered, so they must be set beforehand.
 */
package ads.nativeview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.fenvalin.manager.FenvaLinManager;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vt.lib.fenvalin.admob.NativeAdLoader;
import logging.AdLogger;

public final class AdmobNativeAdViewF extends RelativeLayout {
    /**
     * Height in pixels of the ad view; only positive values are used, and the margins matter only
     * then.
     */
    public int height;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public NativeAdLoader nativeAdLoader;

    public boolean aheadLoad;

    /** 构造函数 */
    public AdmobNativeAdViewF(Context context) {
        super(context);
    }

    // 用回调的NativeAd填充广告视图
    public final void populate(NativeAd nativeAd) {
        // When the ad is null, the method exits before removing anything, so the old card remains.
        if (nativeAd == null) {
            return;
        }
        // Removing the old children means each new ad replaces the card instead of adding a second
        // one.
        removeAllViews();
        // 引入外部layout xml
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(2131558715, this, false);
        // 判断是否设置具体高度
        if (height > 0) {
            // Example: height 200 with top and bottom margins of 10 yields a full-width child 200
            // px tall, with 10 px above and below.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            layoutParams.leftMargin = marginLeft;
            layoutParams.topMargin = marginTop;
            layoutParams.rightMargin = marginRight;
            layoutParams.bottomMargin = marginBottom;
            addView(nativeAdView, layoutParams);
        } else {
            // For height zero or below, default RelativeLayout params are used and all margins are
            // ignored.
            addView(nativeAdView);
        }

        // 加载媒体视图
        MediaView mediaView = nativeAdView.findViewById(2131362703);
        nativeAdView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // CENTER_CROP scales the media to fill its area and crops the overflow.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // 广告内容渲染
        nativeAdView.setIconView(nativeAdView.findViewById(2131361894));
        TextView adHeadlineView = (TextView) nativeAdView.findViewById(2131362312);
        nativeAdView.setHeadlineView(adHeadlineView);
        nativeAdView.setCallToActionView(nativeAdView.findViewById(2131361973));

        // 填充内容视图
        if (nativeAd.getIcon() != null) {
            Drawable drawable = nativeAd.getIcon().getDrawable();
            if (drawable != null) {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(drawable);
            } else {
                nativeAdView.getIconView().setVisibility(View.GONE);
            }
        } else {
            // A null icon or drawable hides the icon view with GONE, so it leaves no gap.
            nativeAdView.getIconView().setVisibility(View.GONE);
        }

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        adHeadlineView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        adHeadlineView.requestFocus();
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // This must follow the asset view assignments above so the ad view knows which children
        // show which asset.
        nativeAdView.setNativeAd(nativeAd);

        setBackgroundColor(getResources().getColor(2131100624));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (nativeAdLoader != null) {
                // This keeps an ad that arrives after detachment from being rendered or cached
                // here. Exceptions are ignored.
                nativeAdLoader.clearNativeAdListener();
            }
        } catch (Exception ignored) {
        }
    }

    // 回调(未使用)
    public void setCallback(AdCallback adCallback) {
    }

    // 设置margin四周
    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    // 设置控件高度
    public void setHeight(int height) {
        this.height = height;
    }

    // 设置本控件显示的广告内容
    public void setNativeAdLoader(final NativeAdLoader adLoader) {
        try {
            // If adLoader is null, the listener call throws and is swallowed, leaving the view
            // without an ad source.
            nativeAdLoader = adLoader;
            nativeAdLoader.setNativeAdListener(new NativeAdLoader.NativeAdListener2() {
                @Override
                public final void onNativeAdLoaded(NativeAd nativeAd) {
                    try {
                        // aheadLoad is evaluated on each delivery rather than at registration.
                        if (aheadLoad) {
                            AdLogger.log("admob native cache, save success");
                            // The cache key is the loader's type plus getNativeAdIdOne; the ad is
                            // not shown in this view.
                            FenvaLinManager.getInstance().cacheNativeAd(adLoader.getType(), adLoader.getNativeAdIdOne(), nativeAd);
                        } else {
                            populate(nativeAd);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    // 设置是否提前加载本广告控件(为真时只缓存广告,不显示)
    public void setAheadLoad(boolean aheadLoad) {
        // Takes effect on the next ad callback.
        this.aheadLoad = aheadLoad;
    }

    public interface AdCallback {

    }
}
