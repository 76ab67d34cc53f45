package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PangleAdBridge extends BridgeBase {
    // Counters driving the opaque-predicate branches below.
    private static int nextState = 1;
    private static int currentState;
    private static char[] encodedChars;
    private static long decodeKey;

    private static String extractRewardName(PAGRewardItem item) {
        int i = currentState + 61;
        nextState = i % 128;
        int i1 = i % 2;
        String rewardName = item.getRewardName();
        if (i1 == 0) {
            int i2 = 98 / 0;
        }
        currentState = (nextState + 45) % 128;
        return rewardName;
    }

    private static View extractBannerView(PAGBannerAd ad) {
        int i = nextState + 81;
        currentState = i % 128;
        int i1 = i % 2;
        View bannerView = ad.getBannerView();
        if (i1 != 0) {
            int i2 = 98 / 0;
        }
        return bannerView;
    }

    @Override
    public final String getSdkVersion() {
        int i = nextState + 99;
        currentState = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                TTAdSdk.getAdManager().getSDKVersion();
                throw null;
            }
            return TTAdSdk.getAdManager().getSDKVersion();
        } catch (Throwable e) {
            try {
                return PAGSdk.getSDKVersion();
            } catch (Throwable e1) {
                return null;
            }
        }
    }

    @Override
    public final Map<String, BridgeBase.Invoker> getInvokers() {
        HashMap<String, BridgeBase.Invoker> map = new HashMap<>();
        map.put(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 37174), 16 - KeyEvent.keyCodeFromString(""),
                5507 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return PangleAdBridge.getConfigString((TTAdConfig) list.get(0));
            }
        });
        map.put(decodeString((char) (Color.alpha(0) + 50580), 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                5523 - Color.blue(0)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return PangleAdBridge.getAdConfigData((TTAdConfig) list.get(0));
            }
        });
        map.put(decodeString((char) (TextUtils.getCapsMode("", 0, 0) + 38702), Drawable.resolveOpacity(0, 0) + 22,
                5538 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return PangleAdBridge.getInsertAdImageId();
            }
        });
        map.put(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), 17 - Color.red(0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5560).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return PangleAdBridge.getPangleAdMap((PangleAd) list.get(0));
            }
        });
        map.put(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), KeyEvent.getDeadChar(0, 0) + 15,
                5577 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return PangleAdBridge.getRewardAmount((PAGRewardItem) list.get(0));
            }
        });
        char c = (char) (47105 - Color.alpha(0));
        int i = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeString(c, i, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5592).intern(),
                new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return PangleAdBridge.getRewardString((PAGRewardItem) list.get(0));
            }
        });
        char c1 = (char) TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodeString(c1, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23,
                5605 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                PangleAdBridge.bindBannerInteractionListener((PAGBannerAd) list.get(0), (PAGBannerAdInteractionListener) list.get(1));
                return null;
            }
        });
        char c2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i1 = 29 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeString(c2, i1, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5629).intern(),
                new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                PangleAdBridge.bindBannerExpressListener((BannerExpressView) list.get(0), (PAGBannerAdWrapperListener) list.get(1));
                return null;
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1651),
                13 - (ViewConfiguration.getTouchSlop() >> 8), 5658 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                .intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return PangleAdBridge.getBannerView((PAGBannerAd) list.get(0));
            }
        });
        currentState = (nextState + 113) % 128;
        return map;
    }

    // Decodes a slice of the shared char table, xor-ing each char with the key and its position.
    private static String decodeString(char c, int i, int i1) {
        synchronized (DecodeState.LOCK) {
            char[] cs = new char[i];
            DecodeState.index = 0;
            while (true) {
                int i2 = DecodeState.index;
                if (i2 >= i) {
                    return new String(cs);
                }
                cs[i2] = (char) (int) (encodedChars[i1 + i2] ^ i2 * decodeKey ^ c);
                i2++;
                DecodeState.index = i2;
            }
        }
    }

    private static void bindExpressListener(BannerExpressView view, PAGBannerAdWrapperListener listener) {
        currentState = (nextState + 23) % 128;
        view.setExpressInteractionListener(listener);
        int i = currentState + 11;
        nextState = i % 128;
        if (i % 2 == 0) {
            int i1 = 28 / 0;
        }
    }

    private static Map<String, Object> extractMediaExtraInfo(PangleAd ad) {
        nextState = (currentState + 37) % 128;
        Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
        currentState = (nextState + 47) % 128;
        return mediaExtraInfo;
    }

    private static int extractRewardAmount(PAGRewardItem item) {
        int i = currentState + 103;
        nextState = i % 128;
        int i1 = i % 2;
        int rewardAmount = item.getRewardAmount();
        if (i1 == 0) {
            int i2 = 43 / 0;
        }
        int i2 = currentState + 35;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return rewardAmount;
    }

    private static String extractAppId(TTAdConfig config) {
        nextState = (currentState + 103) % 128;
        String appId = config.getAppId();
        currentState = (nextState + 37) % 128;
        return appId;
    }

    private static void bindInteractionListener(PAGBannerAd ad, PAGBannerAdInteractionListener listener) {
        int i = nextState + 115;
        currentState = i % 128;
        int i1 = i % 2;
        ad.setAdInteractionListener(listener);
        if (i1 != 0) {
            throw null;
        }
        nextState = (currentState + 27) % 128;
    }
}
