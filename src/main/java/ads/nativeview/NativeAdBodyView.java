/*
 * Renders one AdMob native ad with body text inside a RelativeLayout. setNativeAdLoader attaches a
 * listener to a NativeAdLoader. That listener sends each delivered ad either to the manager
 * singleton's cache (aheadLoad true) or to populate. populate discards earlier children, inflates
 * a new NativeAdView, and sizes it from the height and margin fields. It then binds the media,
 * icon, headline, body and call-to-action, and finally attaches the ad. The size setters must be
 * called before an ad arrives, because they are read only during populate.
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

public final class NativeAdBodyView extends RelativeLayout {
    /**
     * Height in pixels of the ad view. It is applied only when above zero, and the margin fields
     * are used only then.
     */
    public int height;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public NativeAdLoader nativeAdLoader;

    public boolean aheadLoad;

    /** 构造函数 */
    public NativeAdBodyView(Context context) {
        super(context);
    }

    // 用回调的NativeAd填充广告视图
    public final void populate(NativeAd nativeAd) {
        // A null ad leaves the current card untouched, because this return comes before
        // removeAllViews.
        if (nativeAd == null) {
            return;
        }
        // This makes each new ad replace the previous card rather than pile up beside it.
        removeAllViews();
        // 引入外部layout xml
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(2131558709, this, false);
        // 判断是否设置具体高度
        if (height > 0) {
            // Example: height 360 with all margins 12 gives a full-width child 360 px tall, inset
            // 12 px on every side.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            layoutParams.leftMargin = marginLeft;
            layoutParams.topMargin = marginTop;
            layoutParams.rightMargin = marginRight;
            layoutParams.bottomMargin = marginBottom;
            addView(nativeAdView, layoutParams);
        } else {
            // Height zero or below falls back to default RelativeLayout params, and the margins
            // are ignored.
            addView(nativeAdView);
        }

        // 加载媒体视图
        MediaView mediaView = nativeAdView.findViewById(2131362703);
        nativeAdView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // CENTER_CROP fills the media area at its aspect ratio, cutting off what overflows.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // 广告内容渲染
        nativeAdView.setIconView(nativeAdView.findViewById(2131361894));
        TextView adHeadlineView = (TextView) nativeAdView.findViewById(2131362312);
        nativeAdView.setHeadlineView(adHeadlineView);
        nativeAdView.setCallToActionView(nativeAdView.findViewById(2131361973));
        // All assets, including the body, are registered before the content is filled and the ad
        // is bound.
        nativeAdView.setBodyView(nativeAdView.findViewById(2131361942));

        // 填充内容视图
        if (nativeAd.getIcon() != null) {
            Drawable drawable = nativeAd.getIcon().getDrawable();
            if (drawable != null) {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(drawable);
            } else {
                nativeAdView.getIconView().setVisibility(View.GONE);
            }
        } else {
            // Without an icon or drawable, the icon view becomes GONE and collapses.
            nativeAdView.getIconView().setVisibility(View.GONE);
        }

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        adHeadlineView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        adHeadlineView.requestFocus();
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // This is kept last so every asset view is registered and filled when the ad is bound.
        nativeAdView.setNativeAd(nativeAd);

        setBackgroundColor(getResources().getColor(2131100624));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (nativeAdLoader != null) {
                // Clearing the listener stops a late ad from populating or caching through a
                // detached view. Failures are swallowed.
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
            // A null adLoader is stored, the listener call throws, and the swallowed exception
            // leaves this view with no ad source.
            nativeAdLoader = adLoader;
            nativeAdLoader.setNativeAdListener(new NativeAdLoader.NativeAdListener2() {
                @Override
                public final void onNativeAdLoaded(NativeAd nativeAd) {
                    try {
                        // aheadLoad is read at delivery time, so setting it after the loader still
                        // controls the outcome.
                        if (aheadLoad) {
                            AdLogger.log("admob native cache, save success");
                            // The ad is cached under the loader's type and getNativeAdIdOne
                            // instead of being rendered here.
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
        // Only recorded here; the next ad callback reads it.
        this.aheadLoad = aheadLoad;
    }

    public interface AdCallback {

    }
}
