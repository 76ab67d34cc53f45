/*
 * Renders one AdMob native ad, including its body text, inside a RelativeLayout. setNativeAdLoader
 * attaches a listener to a NativeAdLoader. That listener either caches each delivered ad through
 * the manager singleton (when aheadLoad is set) or passes it to populate. populate inflates a
 * fresh NativeAdView, hides one child of that layout, sizes the view from the height and margin
 * fields, and binds the media, icon, headline, body and call-to-action. Sizes must be set before
 * the ad arrives, because populate reads them only then.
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

public final class AdmobNativeAdViewE extends RelativeLayout {
    /**
     * Height in pixels for the ad view. It is used only when positive, and the margins apply only
     * in that case.
     */
    public int height;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public NativeAdLoader nativeAdLoader;

    public boolean aheadLoad;

    /** 构造函数 */
    public AdmobNativeAdViewE(Context context) {
        super(context);
    }

    // 用回调的NativeAd填充广告视图
    public final void populate(NativeAd nativeAd) {
        // A null ad returns before removeAllViews, so any earlier card is kept.
        if (nativeAd == null) {
            return;
        }
        // Without this, each later ad would add another card beside the previous one.
        removeAllViews();
        // 引入外部layout xml
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(2131558714, this, false);
        // 判断是否设置具体高度
        if (height > 0) {
            // Example: height 240 with left and right margins of 8 gives a full-width child 240 px
            // tall, inset 8 px at each side.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            layoutParams.leftMargin = marginLeft;
            layoutParams.topMargin = marginTop;
            layoutParams.rightMargin = marginRight;
            layoutParams.bottomMargin = marginBottom;
            addView(nativeAdView, layoutParams);
        } else {
            // With height zero or less, default RelativeLayout params apply and the margin fields
            // have no effect.
            addView(nativeAdView);
        }

        // 隐藏布局中的该子视图
        nativeAdView.findViewById(2131362018).setVisibility(View.GONE);

        // 加载媒体视图
        MediaView mediaView = nativeAdView.findViewById(2131362703);
        nativeAdView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // CENTER_CROP fills the media area, keeps the aspect ratio, and trims any overflow.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // 广告内容渲染
        nativeAdView.setIconView(nativeAdView.findViewById(2131361894));
        TextView adHeadlineView = (TextView) nativeAdView.findViewById(2131362312);
        nativeAdView.setHeadlineView(adHeadlineView);
        nativeAdView.setCallToActionView(nativeAdView.findViewById(2131361973));
        // The body view is registered alongside the other assets so the ad view can map it before
        // setNativeAd binds the ad.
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
            // When there is no icon or no drawable, the icon view is set to GONE and collapses out
            // of the layout.
            nativeAdView.getIconView().setVisibility(View.GONE);
        }

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        adHeadlineView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        adHeadlineView.requestFocus();
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // This runs only after all asset views are registered and filled.
        nativeAdView.setNativeAd(nativeAd);

        setBackgroundColor(getResources().getColor(2131100624));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (nativeAdLoader != null) {
                // Clearing the listener keeps an ad that loads after detachment from populating or
                // caching through this view. Errors are swallowed.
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
            // A null loader is stored, and the listener call below then throws; that exception is
            // swallowed, so no ad will arrive.
            nativeAdLoader = adLoader;
            nativeAdLoader.setNativeAdListener(new NativeAdLoader.NativeAdListener2() {
                @Override
                public final void onNativeAdLoaded(NativeAd nativeAd) {
                    try {
                        // The flag is checked per callback, so changing it after registration
                        // still takes effect.
                        if (aheadLoad) {
                            AdLogger.log("admob native cache, save success");
                            // The ad is cached by the loader's type and getNativeAdIdOne, and this
                            // view does not render it.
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
        // Stored only; it is read when the next ad is delivered.
        this.aheadLoad = aheadLoad;
    }

    public interface AdCallback {

    }
}
