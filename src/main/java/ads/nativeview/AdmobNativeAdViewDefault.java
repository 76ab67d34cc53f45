/*
 * Renders one AdMob native ad inside a RelativeLayout. setNativeAdLoader attaches a listener to a
 * NativeAdLoader. When that listener receives a NativeAd, it either stores the ad in the manager
 * singleton's cache (when aheadLoad is set) or calls populate to render it. populate inflates a
 * fresh NativeAdView, sizes it from the height and margin fields, and binds the media, icon,
 * headline and call-to-action. It then lays an image over the card. The size setters must run
 * before the ad arrives, because populate reads them only at that moment.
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

public final class AdmobNativeAdViewDefault extends RelativeLayout {
    /**
     * Height in pixels for the inflated ad view. It is applied only when it is above zero, and the
     * four margins below take effect only in that case.
     */
    public int height;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public NativeAdLoader nativeAdLoader;

    public boolean aheadLoad;

    /** 构造函数 */
    public AdmobNativeAdViewDefault(Context context) {
        super(context);
    }

    // 用回调的NativeAd填充广告视图
    public final void populate(NativeAd nativeAd) {
        // A null ad returns before anything is removed, so the previously rendered card stays on
        // screen.
        if (nativeAd == null) {
            return;
        }
        // Clearing first lets a second ad replace the earlier card and overlay instead of stacking
        // under them.
        removeAllViews();
        // 引入外部layout xml
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(2131558708, this, false);
        // 判断是否设置具体高度
        if (height > 0) {
            // Example: height 300 with every margin set to 16 gives a full-width child 300 px
            // tall, inset 16 px on each side.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            layoutParams.leftMargin = marginLeft;
            layoutParams.topMargin = marginTop;
            layoutParams.rightMargin = marginRight;
            layoutParams.bottomMargin = marginBottom;
            addView(nativeAdView, layoutParams);
        } else {
            // With height zero or negative, the default RelativeLayout params are used and the
            // margin fields are ignored.
            addView(nativeAdView);
        }

        // 在广告视图之上叠加一张图片
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(2131755055);
        // This image is added after the ad view with no positioning rules, so it sits at the
        // top-left corner and draws on top of the card.
        addView(imageView);

        // 加载媒体视图
        MediaView mediaView = nativeAdView.findViewById(2131362703);
        nativeAdView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // CENTER_CROP fills the media area while keeping the aspect ratio, and trims whatever
        // overflows.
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
            // A missing icon or drawable hides the icon view with GONE, so it takes no space. The
            // layout is freshly inflated on each call, so no hidden state carries over.
            nativeAdView.getIconView().setVisibility(View.GONE);
        }

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        adHeadlineView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        adHeadlineView.setHorizontallyScrolling(true);
        adHeadlineView.setLines(1);
        // A repeat limit of -1 scrolls without end; setSelected lets the single-line marquee
        // actually move.
        adHeadlineView.setMarqueeRepeatLimit(-1);
        adHeadlineView.setSelected(true);
        adHeadlineView.requestFocus();
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // This comes last, after every asset view has been assigned and filled.
        nativeAdView.setNativeAd(nativeAd);

        setBackgroundColor(getResources().getColor(2131100624));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (nativeAdLoader != null) {
                // Removing the listener stops a late ad from being rendered or cached through a
                // view that has left the window. Any failure here is swallowed.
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
            // The loader is kept so onDetachedFromWindow can clear its listener. If adLoader is
            // null, the call below throws, the exception is swallowed, and no ad reaches this
            // view.
            nativeAdLoader = adLoader;
            nativeAdLoader.setNativeAdListener(new NativeAdLoader.NativeAdListener2() {
                @Override
                public final void onNativeAdLoaded(NativeAd nativeAd) {
                    try {
                        // aheadLoad is read when the ad arrives, not when the listener is set, so
                        // a later setAheadLoad call still changes where the ad goes.
                        if (aheadLoad) {
                            AdLogger.log("admob native cache, save success");
                            // The cache is keyed by the loader's type and getNativeAdIdOne. The ad
                            // is not rendered in this view.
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
        // Only the flag is stored here; it takes effect at the next ad callback.
        this.aheadLoad = aheadLoad;
    }

    public interface AdCallback {

    }
}
