// Stand-in for the Google Mobile Ads SDK class of this name (ad services are not rebuilt): only the members the project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** A load answers on the main looper with a plain native ad ("Ad" and the unit id). */
public class AdLoader {
    private final Builder builder;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        // Unlike the Google Mobile Ads SDK, which requests an ad over the network and can report a
        // failed load, this stub never fails: on the main looper it hands over a placeholder
        // native ad and then calls onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(new PlainNativeAd(builder.adUnitId));
            }
            if (builder.adListener != null) {
                builder.adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new IllegalArgumentException("context cannot be null");
            }
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, whereas the SDK applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    static final class PlainNativeAd extends NativeAd {
        private final String adUnitId;
        private final ResponseInfo responseInfo = new ResponseInfo();

        PlainNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getBody() {
            return adUnitId;
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public void destroy() {
        }
    }
}
