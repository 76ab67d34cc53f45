/*
 * Exposes accessors on Pangle ad SDK objects (ad config, reward items, banner ads and views, ad
 * extras) to the BridgeBase layer, and maps class names to SDK and Android classes. getInvokers
 * builds a map from decoded names to Invoker callbacks; each callback casts entries of its
 * argument list and calls one public static accessor, which calls a private helper that performs a
 * single SDK getter or setter. resolveClass narrows a name by its hash code and then confirms it
 * against a name produced by decodeString, which reads the shared encodedChars table under
 * DecodeState.LOCK. Every accessor and helper advances one of two pairs of static counters
 * (opIndex/cacheSlot and nextState/currentState) modulo 128, and the parity of the new value
 * decides whether a call returns or throws. Because the counters are process-wide, each outcome
 * depends on every earlier call. getSdkVersion reports the SDK version and falls back between two
 * SDK entry points.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import java.util.Map;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import java.util.HashMap;
import java.util.List;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.ExpandableListView;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.AdActivity;
import com.bytedance.sdk.openadsdk.activity.TTAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTMiddlePageActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTPlayableWebPageActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTWebPageActivity;
import com.bytedance.sdk.openadsdk.activity.direct.TTDelegateDirectActivity;
import com.bytedance.sdk.openadsdk.activity.direct.TTFullScreenVideoDirectActivity;
import com.bytedance.sdk.openadsdk.activity.direct.TTPlayableWebPageDirectActivity;
import com.bytedance.sdk.openadsdk.activity.direct.TTRewardVideoDirectActivity;
import com.bytedance.sdk.openadsdk.activity.direct.TTVideoWebPageDirectActivity;
import com.bytedance.sdk.openadsdk.activity.direct.TTWebPageDirectActivity;
import com.bytedance.sdk.openadsdk.adapter.activity.TTStandardActivity;
import com.bytedance.sdk.openadsdk.adapter.activity.TTStandardDelegateActivity;
import com.bytedance.sdk.openadsdk.adapter.activity.TTStandardLandscapeActivity;
import com.bytedance.sdk.openadsdk.adapter.activity.TTStandardOrientationActivity;
import com.bytedance.sdk.openadsdk.adapter.activity.TTStandardPortraitActivity;
import com.bytedance.sdk.openadsdk.api.PAGAdListener;
import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressBackupView;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressVideoView;
import com.bytedance.sdk.openadsdk.core.bannerexpress.VastBannerBackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BrandBannerController;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressVideoView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.bytedance.sdk.openadsdk.widget.SSWebView;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

/**
 * Final BridgeBase subclass with three overrides: getInvokers for callable entry points,
 * resolveClass for name-to-class lookup, and getSdkVersion for version reporting. Everything else
 * is static, so all instances share one set of counters and one decode table.
 */
public final class PangleAdBridge extends BridgeBase {

    // Rolling counters advanced on every call; their parity picks a path that throws.
    private static int opIndex = 1;
    private static long keyMask;
    /**
     * Partner of opIndex. Public accessors set one of the pair from the other plus a constant,
     * modulo 128, so both stay within 0..127. It starts at 0 and opIndex starts at 1, and the
     * worked traces below assume that fresh state.
     */
    private static int cacheSlot;

    private static char[] chars;

    /**
     * The bridge name goes to BridgeBase unchanged; no state of this class is touched, because all
     * of its state is static.
     */
    public PangleAdBridge(String bridgeName) {
        super(bridgeName);
    }

    /**
     * Reads the SDK resource id R.id.tt_insert_ad_img. From fresh counters, opIndex is 1, so next
     * = 1 + 77 = 78. That value is even, the id is returned, and cacheSlot becomes 78. The first
     * assignment to cacheSlot is overwritten two lines later, so only the second one survives.
     */
    private static int readInsertAdImgId() {
        cacheSlot = (opIndex + 31) % 128;
        int imgId = R.id.tt_insert_ad_img;
        int next = opIndex + 77;
        cacheSlot = next % 128;
        // An odd sum throws a NullPointerException here, and the id read just above is discarded.
        if (next % 2 != 0) {
            throw null;
        }
        return imgId;
    }

    /**
     * Public entry for the insert-ad image id. It is reached through the no-argument invoker in
     * getInvokers. Fresh trace: cacheSlot = 90, then the helper leaves cacheSlot at 78, then next
     * = 1 + 49 = 50 is even, so the id is returned with cacheSlot = 50.
     */
    public static int getInsertAdImageId() {
        cacheSlot = (opIndex + 89) % 128;
        int result = readInsertAdImgId();
        int next = opIndex + 49;
        cacheSlot = next % 128;
        // An odd sum ends in an ArithmeticException from the integer division by zero, so the
        // caller never sees the result.
        if (next % 2 != 0) {
            int trap = 81 / 0;
        }
        return result;
    }

    /**
     * Returns the reward amount of a PAGRewardItem through extractRewardAmount. Fresh trace: next
     * = 0 + 111 = 111, so opIndex = 111 and the parity is odd. The helper returns the amount, no
     * exception is raised, and cacheSlot ends at (111 + 41) % 128 = 24.
     */
    public static int getRewardAmount(PAGRewardItem item) {
        int next = cacheSlot + 111;
        opIndex = next % 128;
        // Parity is captured before the helper runs, so the helper's own counter updates cannot
        // change this decision. The getter is still called even when the parity later leads to a
        // throw.
        int parity = next % 2;
        int result = extractRewardAmount(item);
        if (parity == 0) {
            int trap = 17 / 0;
        }
        // Runs only when no exception was thrown, so cacheSlot changes only on a successful
        // return.
        cacheSlot = (opIndex + 41) % 128;
        return result;
    }

    /**
     * Returns the View of a PAGBannerAd through extractBannerView. Fresh trace: next = 0 + 105 =
     * 105 is odd, so the second call's result is returned. An even sum calls the helper once and
     * then throws a NullPointerException.
     */
    public static View getBannerView(PAGBannerAd ad) {
        int next = cacheSlot + 105;
        opIndex = next % 128;
        if (next % 2 == 0) {
            // The helper runs even on the throwing path, so any side effects of getBannerView
            // inside the SDK still happen before the exception.
            extractBannerView(ad);
            throw null;
        }
        return extractBannerView(ad);
    }

    /**
     * Attaches a PAGBannerAdInteractionListener to a PAGBannerAd. The listener is set before the
     * parity test, so even when the method throws, the listener stays bound. Fresh trace:
     * cacheSlot = 34, next = 34 + 101 = 135 is odd, no throw, and opIndex = 7.
     */
    public static void bindBannerInteractionListener(PAGBannerAd ad, PAGBannerAdInteractionListener listener) {
        cacheSlot = (opIndex + 33) % 128;
        bindInteractionListener(ad, listener);
        int next = cacheSlot + 101;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns TTAdConfig.getData() through readConfigData. Fresh trace: next = 107 is odd.
     * readConfigData resets opIndex to (0 + 11) = 11 and cacheSlot to 54. Then after = 11 + 99 =
     * 110 is even, so the data is returned and cacheSlot = 110.
     */
    public static String getAdConfigData(TTAdConfig config) {
        int next = cacheSlot + 107;
        opIndex = next % 128;
        if (next % 2 == 0) {
            // On the even path the config is still read before the NullPointerException, which
            // leaves both counters updated by readConfigData.
            readConfigData(config);
            throw null;
        }
        String data = readConfigData(config);
        // This check uses the opIndex that readConfigData just wrote, not the value set at the top
        // of this method.
        int after = opIndex + 99;
        cacheSlot = after % 128;
        if (after % 2 != 0) {
            int trap = 39 / 0;
        }
        return data;
    }

    /**
     * Despite its name, returns TTAdConfig.getAppId() through extractAppId. Fresh trace: cacheSlot
     * = (1 + 77) = 78, then next = 78 + 49 = 127 is odd, so the app id is returned and opIndex =
     * 127. extractAppId only moves the other counter pair.
     */
    public static String getConfigString(TTAdConfig config) {
        cacheSlot = (opIndex + 77) % 128;
        String appId = extractAppId(config);
        int next = cacheSlot + 49;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return appId;
    }

    /**
     * Returns the media-extra map of any PangleAd through extractMediaExtraInfo, which performs no
     * parity check of its own. Fresh trace: opIndex = 81, next = 81 + 67 = 148, cacheSlot = 20,
     * and 148 is even, so the map is returned.
     */
    public static Map getPangleAdMap(PangleAd ad) {
        opIndex = (cacheSlot + 81) % 128;
        Map<String, Object> extras = extractMediaExtraInfo(ad);
        int next = opIndex + 67;
        cacheSlot = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
        return extras;
    }

    /**
     * Plain getter wrapper with no parity branch. It still rewrites opIndex from cacheSlot and
     * then cacheSlot from opIndex, and callers read that new opIndex afterwards.
     */
    private static String readConfigData(TTAdConfig config) {
        opIndex = (cacheSlot + 11) % 128;
        String data = config.getData();
        cacheSlot = (opIndex + 43) % 128;
        return data;
    }

    /**
     * Sets a PAGBannerAdWrapperListener as the express interaction listener of a
     * BannerExpressView. Parity comes from cacheSlot + 11 and is taken before the helper runs.
     * Fresh: 11 is odd, so the method returns normally. On an even value the listener is still set
     * before the NullPointerException.
     */
    public static void bindBannerExpressListener(BannerExpressView view, PAGBannerAdWrapperListener listener) {
        int next = cacheSlot + 11;
        opIndex = next % 128;
        int parity = next % 2;
        bindExpressListener(view, listener);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Despite its name, returns PAGRewardItem.getRewardName() through extractRewardName. Fresh
     * trace: opIndex = 119, then next = 119 + 43 = 162 is even, so the name is returned and
     * cacheSlot = 34.
     */
    public static String getRewardString(PAGRewardItem item) {
        opIndex = (cacheSlot + 119) % 128;
        String name = extractRewardName(item);
        int next = opIndex + 43;
        cacheSlot = next % 128;
        if (next % 2 != 0) {
            int trap = 45 / 0;
        }
        return name;
    }

    // Counters driving the opaque-predicate branches below.
    private static int nextState = 1;
    /**
     * Second counter pair, used only by the private helpers, by getSdkVersion and at the end of
     * getInvokers. nextState starts at 1 and currentState at 0. Their values range over 0..127
     * after each modulo.
     */
    private static int currentState;
    /**
     * Table that decodeString slices. Each decoded name is a run of this array read at an offset.
     * decodeKey is the per-position multiplier mixed into each character.
     */
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Calls getRewardName on the item; a null item throws a NullPointerException at that call.
     * Fresh trace: i = 0 + 61 = 61 is odd, so no division trap runs and currentState becomes (61 +
     * 45) % 128 = 106.
     */
    private static String extractRewardName(PAGRewardItem item) {
        int i = currentState + 61;
        nextState = i % 128;
        int i1 = i % 2;
        String rewardName = item.getRewardName();
        // An even sum divides by zero after the name has been read, so the caller receives an
        // ArithmeticException instead of the name.
        if (i1 == 0) {
            int i2 = 98 / 0;
        }
        currentState = (nextState + 45) % 128;
        return rewardName;
    }

    /**
     * Calls getBannerView on the ad. Fresh trace: i = 1 + 81 = 82 is even, so the view is returned
     * and currentState = 82. An odd sum raises an ArithmeticException after the getter has run.
     */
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
        // Fresh trace: i = 1 + 99 = 100 is even, so i1 is 0 and the direct path returns the
        // version reported by TTAdSdk's ad manager.
        int i = nextState + 99;
        currentState = i % 128;
        int i1 = i % 2;
        try {
            // On the odd path the NullPointerException from throw null lands in the catch below.
            // That path still yields a version, this time from PAGSdk, instead of failing.
            if (i1 != 0) {
                TTAdSdk.getAdManager().getSDKVersion();
                throw null;
            }
            return TTAdSdk.getAdManager().getSDKVersion();
        } catch (Throwable e) {
            try {
                // Second source for the version. If it also throws, the method reports null rather
                // than propagating, so callers must accept a null version.
                return PAGSdk.getSDKVersion();
            } catch (Throwable e1) {
                return null;
            }
        }
    }

    @Override
    public final Map<String, BridgeBase.Invoker> getInvokers() {
        HashMap<String, BridgeBase.Invoker> map = new HashMap<>();
        // The key's three arguments are the XOR character, the length and the table offset passed
        // to decodeString. Each is written as a constant adjusted by a platform call.
        map.put(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 37174), 16 - KeyEvent.keyCodeFromString(""),
                5507 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // The single argument must be a TTAdConfig. The result is that config's app id
                // (see getConfigString).
                return PangleAdBridge.getConfigString((TTAdConfig) list.get(0));
            }
        });
        map.put(decodeString((char) (Color.alpha(0) + 50580), 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                5523 - Color.blue(0)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns TTAdConfig.getData() for the first list entry.
                return PangleAdBridge.getAdConfigData((TTAdConfig) list.get(0));
            }
        });
        // Drawable.resolveOpacity(0, 0) returns 0 for two equal opacities, so the decoded key has
        // length 22.
        map.put(decodeString((char) (TextUtils.getCapsMode("", 0, 0) + 38702), Drawable.resolveOpacity(0, 0) + 22,
                5538 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Takes no arguments: the list is not read at all, so an empty list is accepted
                // here.
                return PangleAdBridge.getInsertAdImageId();
            }
        });
        map.put(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), 17 - Color.red(0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5560).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // The argument may be any PangleAd implementation; the returned Map comes straight
                // from its getMediaExtraInfo.
                return PangleAdBridge.getPangleAdMap((PangleAd) list.get(0));
            }
        });
        map.put(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), KeyEvent.getDeadChar(0, 0) + 15,
                5577 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // The reward amount is autoboxed to an Integer before it goes back through
                // Invoker.invoke.
                return PangleAdBridge.getRewardAmount((PAGRewardItem) list.get(0));
            }
        });
        char c = (char) (47105 - Color.alpha(0));
        // The length and offset for the next key are computed into locals first; the offset folds
        // in the sign of complexToFraction, which is -1, 0 or 1.
        int i = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // TypedValue.complexToFraction(0, 0, 0) evaluates to 0.0, so the sign term adds 0 and the
        // offset stays 5592.
        map.put(decodeString(c, i, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5592).intern(),
                new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns the reward name of the PAGRewardItem (see getRewardString).
                return PangleAdBridge.getRewardString((PAGRewardItem) list.get(0));
            }
        });
        char c1 = (char) TextUtils.indexOf("", "");
        // The sign of the process CPU time is added to the length, so a positive CPU time gives a
        // key length of 24.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodeString(c1, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23,
                5605 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Needs two entries: the PAGBannerAd first and the PAGBannerAdInteractionListener
                // second. The invoker returns null because the accessor returns nothing.
                PangleAdBridge.bindBannerInteractionListener((PAGBannerAd) list.get(0), (PAGBannerAdInteractionListener) list.get(1));
                return null;
            }
        });
        char c2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i1 = 29 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // TypedValue.complexToFloat(0) is 0.0, so the sign term again leaves the offset at 5629.
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeString(c2, i1, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5629).intern(),
                new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Needs two entries: the BannerExpressView first and the
                // PAGBannerAdWrapperListener second. A null listener is passed through to the SDK
                // as is.
                PangleAdBridge.bindBannerExpressListener((BannerExpressView) list.get(0), (PAGBannerAdWrapperListener) list.get(1));
                return null;
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive once the device has booted, so its sign adds 1 to the key character.
        map.put(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1651),
                13 - (ViewConfiguration.getTouchSlop() >> 8), 5658 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                .intern(), new BridgeBase.Invoker() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns the banner's View, subject to the parity path in getBannerView.
                return PangleAdBridge.getBannerView((PAGBannerAd) list.get(0));
            }
        });
        // Advances only the helper counter pair before the map is handed back; the map contents do
        // not depend on this value.
        currentState = (nextState + 113) % 128;
        return map;
    }

    // Decodes a slice of the shared char table, xor-ing each char with the key and its position.
    private static String decodeString(char c, int i, int i1) {
        // DecodeState.index is a static loop counter shared by every decode. Holding
        // DecodeState.LOCK for the whole loop keeps two threads from stepping on each other's
        // position, so concurrent decodes stay serialised.
        synchronized (DecodeState.LOCK) {
            // A new buffer of exactly the requested length is allocated per call. A length of 0
            // returns an empty string without reading the table, and a negative length throws
            // NegativeArraySizeException.
            char[] cs = new char[i];
            DecodeState.index = 0;
            while (true) {
                int i2 = DecodeState.index;
                // The loop ends once the counter reaches the requested length, so exactly i
                // characters are produced.
                if (i2 >= i) {
                    return new String(cs);
                }
                // Output char k is table[i1 + k] XOR (k * decodeKey) XOR c. The long result is cut
                // to its low 16 bits by the casts. Every index from i1 to i1 + i - 1 must lie
                // inside encodedChars, or an ArrayIndexOutOfBoundsException is thrown.
                cs[i2] = (char) (int) (encodedChars[i1 + i2] ^ i2 * decodeKey ^ c);
                i2++;
                // The incremented position is written back to the shared counter, and the loop
                // test reads it again on the next pass.
                DecodeState.index = i2;
            }
        }
    }

    /**
     * Sets the express interaction listener on the view. Fresh trace: currentState = 24, then i =
     * 24 + 11 = 35 is odd, so the division trap is skipped and nextState = 35. An even value
     * raises the exception only after the listener is already attached.
     */
    private static void bindExpressListener(BannerExpressView view, PAGBannerAdWrapperListener listener) {
        currentState = (nextState + 23) % 128;
        view.setExpressInteractionListener(listener);
        int i = currentState + 11;
        nextState = i % 128;
        if (i % 2 == 0) {
            int i1 = 28 / 0;
        }
    }

    /**
     * Returns getMediaExtraInfo of the ad with no parity branch. Fresh trace: nextState = 37,
     * currentState = 84. A null ad throws a NullPointerException at the getter.
     */
    private static Map<String, Object> extractMediaExtraInfo(PangleAd ad) {
        nextState = (currentState + 37) % 128;
        Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
        currentState = (nextState + 47) % 128;
        return mediaExtraInfo;
    }

    /**
     * Two separate parity checks guard the amount. Fresh trace: i = 0 + 103 = 103 is odd, so the
     * first check is skipped, nextState = 103; then i2 = 0 + 35 = 35 is odd, so no throw follows,
     * and the amount is returned with nextState = 35.
     */
    private static int extractRewardAmount(PAGRewardItem item) {
        int i = currentState + 103;
        nextState = i % 128;
        int i1 = i % 2;
        int rewardAmount = item.getRewardAmount();
        if (i1 == 0) {
            int i2 = 43 / 0;
        }
        // The second check reads currentState, which this method never changes, so only nextState
        // differs between the two checks.
        int i2 = currentState + 35;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return rewardAmount;
    }

    /**
     * Returns TTAdConfig.getAppId() with no parity branch. Fresh trace: nextState = 103, then
     * currentState = (103 + 37) % 128 = 12.
     */
    private static String extractAppId(TTAdConfig config) {
        nextState = (currentState + 103) % 128;
        String appId = config.getAppId();
        currentState = (nextState + 37) % 128;
        return appId;
    }

    /**
     * Sets the banner ad's interaction listener, then checks parity. Fresh trace: i = 1 + 115 =
     * 116 is even, so there is no throw and nextState = (116 + 27) % 128 = 15. On an odd value the
     * listener stays set, but nextState is not advanced.
     */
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



    // Resolves a class name to the matching Pangle or Android class by comparing it with
    // encoded names; returns null when nothing matches.
    @Override
    public final Class resolveClass(String className) {
        // The hash code selects at most one candidate case, and only that case decodes a name. The
        // equals check rejects other strings that share the hash. A null name throws a
        // NullPointerException here. Several different names lead to the same class.
        switch (className.hashCode()) {
            case -2147482553:
                {
                    // Both the key character and the offset come from platform calls; the packed
                    // group position's sign is subtracted from 72 to give the length.
                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(c, 72 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            TextUtils.indexOf("", '0', 0, 0) + 4386).intern())) {
                        // This simple name is imported from the core.activity.base package, so it
                        // names the core full-screen video activity.
                        return TTFullScreenVideoActivity.class;
                    }
                    return null;
                }
            case -2084483744:
                // TextUtils.indexOf("", '0') finds nothing and returns -1, so the decoded name
                // here is 28 - (-1) = 29 characters long.
                if (className.equals(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 58093),
                        28 - TextUtils.indexOf("", '0'), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 105)
                        .intern())) {
                    // Fully qualified to pick the activity.base variant, not the core class that
                    // the import names.
                    return com.bytedance.sdk.openadsdk.activity.base.TTFullScreenVideoActivity.class;
                }
                return null;
            case -2084440530:
                if (className.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        View.resolveSizeAndState(0, 0, 0) + 29, (android.os.Process.myPid() >> 22) + 4356).intern())) {
                    return TTFullScreenVideoActivity.class;
                }
                return null;
            case -2080197861:
                // Color.green(0) is 0, so the XOR character is 20377. The offset subtracts
                // TextUtils.getOffsetBefore("", 0), which is 0 for offset 0, giving 466.
                if (className.equals(decodeString((char) (Color.green(0) + 20377), (android.os.Process.myPid() >> 22) + 21,
                        466 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    return TTRewardVideoActivity.class;
                }
                return null;
            case -2073361553:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive process CPU time has sign 1, so the XOR character is 607.
                    if (className.equals(decodeString((char) (608 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            23 - KeyEvent.normalizeMetaState(0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5185).intern())) {
                        // Resolves to the abstract dislike-dialog base class rather than to an
                        // activity.
                        return TTDislikeDialogAbstract.class;
                    }
                    return null;
                }
            case -2006952045:
                // TextUtils.indexOf("", '0', 0) returns -1 on the empty string, so the XOR
                // character is 8042.
                if (className.equals(decodeString((char) (TextUtils.indexOf("", '0', 0) + 8043),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 20, View.resolveSizeAndState(0, 0, 0) + 2385)
                        .intern())) {
                    return TTMiddlePageActivity.class;
                }
                return null;
            case -1935156672:
                // On a match this case also advances opIndex from cacheSlot by 17, so resolving
                // this name changes the parity seen by later accessor calls.
                if (className.equals(decodeString((char) (7965 - KeyEvent.getDeadChar(0, 0)), 18 - TextUtils.indexOf("", "", 0, 0),
                        2327 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    opIndex = (cacheSlot + 17) % 128;
                    return TTAdManagerFactory.class;
                }
                return null;
            case -1912632363:
                {
                    // AudioTrack.getMinVolume() is 0.0, so its sign adds 0 and the XOR character
                    // is 17091.
                    float minVolume = AudioTrack.getMinVolume();
                    char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17091);
                    int i = 21 - View.resolveSize(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString(c, i, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 978)
                            .intern())) {
                        return TTLandingPageActivity.class;
                    }
                    return null;
                }
            case -1901307053:
                {
                    char c = (char) (View.MeasureSpec.getSize(0) + 57953);
                    float maxVolume = AudioTrack.getMaxVolume();
                    float minVolume = AudioTrack.getMinVolume();
                    // getMaxVolume() is 1.0, so the length is 7 - 1 = 6, and the minimum-volume
                    // sign leaves the offset at 3805.
                    if (className.equals(decodeString(c, 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3805).intern())) {
                        // Resolves to the plugin framework's Plugin class rather than to an ad SDK
                        // class.
                        return Plugin.class;
                    }
                    return null;
                }
            case -1894963060:
                {
                    char c = (char) (59548 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int i = Drawable.resolveOpacity(0, 0) + 25;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(c, i,
                            544 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        // The activity.base reward video activity. Another case below maps a
                        // different name to the same class.
                        return com.bytedance.sdk.openadsdk.activity.base.TTRewardVideoActivity.class;
                    }
                    return null;
                }
            case -1894919846:
                // The length is 24 - (-1) = 25, and the offset subtracts the child position
                // unpacked from 0L.
                if (className.equals(decodeString((char) (10635 - (byte) KeyEvent.getModifierMetaStateMask()),
                        24 - TextUtils.indexOf("", '0'), 4262 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    // The class returned depends on the counters: an even cacheSlot + 13 yields
                    // the full-screen video listener interface, an odd one yields the core reward
                    // video activity. Fresh: 0 + 13 = 13 is odd, so the activity is returned.
                    int i = cacheSlot + 13;
                    opIndex = i % 128;
                    if (i % 2 == 0) {
                        return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
                    }
                    return com.bytedance.sdk.openadsdk.core.activity.base.TTRewardVideoActivity.class;
                }
                return null;
            case -1882970486:
                // TextUtils.indexOf("", "") is 0, so the XOR character is 16381, and
                // View.combineMeasuredStates(0, 0) is 0, so the length is 28.
                if (className.equals(decodeString((char) (TextUtils.indexOf("", "") + 16381), 28 - View.combineMeasuredStates(0, 0),
                        2466 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    return TTVideoScrollWebPageActivity.class;
                }
                return null;
            case -1855814164:
                // Same class as the case further down that decodes a 26-plus length name; two
                // names map to TTStandardDelegateActivity.
                if (className.equals(decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17303),
                        71 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 2725 - KeyEvent.getDeadChar(0, 0))
                        .intern())) {
                    return TTStandardDelegateActivity.class;
                }
                return null;
            case -1836618638:
                // The offset adds the tap timeout shifted right by 16, and the length subtracts
                // the packed position type of 0L.
                if (className.equals(decodeString((char) (64967 - View.MeasureSpec.getSize(0)),
                        10 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getTapTimeout() >> 16) + 5314).intern())) {
                    return AdActivity.class;
                }
                return null;
            case -1812280864:
                // The length adds the maximum fling velocity shifted right by 16 to 28, and the
                // offset adds TextUtils.getTrimmedLength(""), which is 0, to 1233.
                if (className.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28, TextUtils.getTrimmedLength("") + 1233)
                        .intern())) {
                    return TTVideoWebPageDirectActivity.class;
                }
                return null;
            case -1751610425:
                if (className.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        73 - TextUtils.indexOf("", '0', 0, 0), 2923 - TextUtils.indexOf("", '0', 0)).intern())) {
                    return TTStandardOrientationActivity.class;
                }
                return null;
            case -1710811530:
                {
                    char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The maximum volume of 1.0 makes the length 63 - 1 = 62, and the key
                    // character is the group unpacked from 0L.
                    if (className.equals(decodeString(c, 63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (android.os.Process.myTid() >> 22) + 2405).intern())) {
                        // Second name mapping to the same TTMiddlePageActivity import as an
                        // earlier case.
                        return TTMiddlePageActivity.class;
                    }
                    return null;
                }
            case -1638377655:
                // View.combineMeasuredStates(0, 0) and TextUtils.getTrimmedLength("") are both 0,
                // so the key is 6425 and the length is 68.
                if (className.equals(decodeString((char) (View.combineMeasuredStates(0, 0) + 6425), TextUtils.getTrimmedLength("") + 68,
                        (android.os.Process.myPid() >> 22) + 3351).intern())) {
                    return Stub_SingleTask_Activity_T.class;
                }
                return null;
            case -1563756446:
                // Drawable.resolveOpacity(0, 0) is 0, so the offset is 2895; this is the second
                // name for TTStandardOrientationActivity.
                if (className.equals(decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 59206),
                        29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 2895 - Drawable.resolveOpacity(0, 0))
                        .intern())) {
                    return TTStandardOrientationActivity.class;
                }
                return null;
            case -1555384436:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) is 0.0, so the XOR character is 0, and
                    // makeMeasureSpec(0, 0) is 0, so the offset is 2618.
                    if (className.equals(decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            18 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2618).intern())) {
                        return TTStandardActivity.class;
                    }
                    return null;
                }
            case -1542093832:
                // Color.alpha(0) is 0, so the offset is 4774.
                if (className.equals(decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                        (android.os.Process.myPid() >> 22) + 13, 4774 - Color.alpha(0)).intern())) {
                    return PAGRewardItem.class;
                }
                return null;
            case -1541276185:
                // Color.alpha(0) is 0, so the XOR character is 0 for this name.
                if (className.equals(decodeString((char) Color.alpha(0), 13 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        KeyEvent.getDeadChar(0, 0) + 4693).intern())) {
                    return PAGRewardedAd.class;
                }
                return null;
            case -1519379164:
                if (className.equals(decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10543),
                        25 - (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.keyCodeFromString("") + 1499)
                        .intern())) {
                    return TTPlayableWebPageActivity.class;
                }
                return null;
            case -1502683615:
                // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the offset
                // is 4707 - 1 = 4706.
                if (className.equals(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        36 - Gravity.getAbsoluteGravity(0, 0), ImageFormat.getBitsPerPixel(0) + 4707).intern())) {
                    return PAGInterstitialAdInteractionListener.class;
                }
                return null;
            case -1489776488:
                if (className.equals(decodeString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 3931),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 63, 570 - Color.green(0)).intern())) {
                    return com.bytedance.sdk.openadsdk.activity.base.TTRewardVideoActivity.class;
                }
                return null;
            case -1463580076:
                {
                    char c = (char) (41248 - Drawable.resolveOpacity(0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The global action key timeout is positive, so its sign adds 1 and the length
                    // is 69.
                    if (className.equals(decodeString(c, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 68,
                            2243 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        // The counters choose the class: an odd opIndex + 93 gives the core video
                        // scroll web page activity, an even one gives SSRenderTextureView. Fresh:
                        // 1 + 93 = 94 is even, so SSRenderTextureView is returned.
                        int i = opIndex + 93;
                        cacheSlot = i % 128;
                        if (i % 2 != 0) {
                            return com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity.class;
                        }
                        return SSRenderTextureView.class;
                    }
                    return null;
                }
            case -1414407790:
                {
                    char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0.0, so the length is 17; the key character is
                    // TextUtils.lastIndexOf on an empty string plus 1.
                    if (className.equals(decodeString(c, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17,
                            1333 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        return TTWebPageActivity.class;
                    }
                    return null;
                }
            case -1360683101:
                {
                    char c = (char) Gravity.getAbsoluteGravity(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The key character is Gravity.getAbsoluteGravity(0, 0), which is 0. A
                    // positive scroll friction gives a length of 22 - 1 = 21.
                    if (className.equals(decodeString(c, 22 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (byte) KeyEvent.getModifierMetaStateMask() + 881).intern())) {
                        return TTInteractionAd.AdInteractionListener.class;
                    }
                    return null;
                }
            case -1323162830:
                // makeMeasureSpec(0, 0) and MeasureSpec.getSize(0) are both 0, so the key is 42550
                // and the length is 26.
                if (className.equals(decodeString((char) (42550 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        View.MeasureSpec.getSize(0) + 26, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5159)
                        .intern())) {
                    return TTAdDislike.DislikeInteractionCallback.class;
                }
                return null;
            case -1299821331:
                // Color.red(0) is 0, so the decoded name is 16 characters long.
                if (className.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 16 - Color.red(0),
                        5130 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    return PAGBannerRequest.class;
                }
                return null;
            case -1258012061:
                if (className.equals(decodeString((char) (KeyEvent.keyCodeFromString("") + 46028),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 36, 798 - AndroidCharacter.getMirror('0')).intern())) {
                    return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
                }
                return null;
            case -1207533646:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The packed position for group 0 is 0L, so the sign is 0 and the key stays
                    // 29843.
                    if (className.equals(decodeString((char) (29843
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 72, TextUtils.indexOf("", "") + 2823)
                            .intern())) {
                        return TTStandardLandscapeActivity.class;
                    }
                    return null;
                }
            case -1198366225:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so the offset is
                    // -16777216 + 16777234 = 18.
                    if (className.equals(decodeString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24564),
                            24 - TextUtils.lastIndexOf("", '0', 0, 0), Color.rgb(0, 0, 0) + 16777234).intern())) {
                        // Fully qualified to the activity package, distinct from both full-screen
                        // video activities resolved earlier.
                        return com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity.class;
                    }
                    return null;
                }
            case -1179852487:
                // The length adds the low byte of the modifier meta-state mask to 67; the key
                // comes from the fading edge length shifted right by 16.
                if (className.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 67, 3528 - TextUtils.lastIndexOf("", '0', 0, 0))
                        .intern())) {
                    return Stub_Standard_Activity_T.class;
                }
                return null;
            case -1170907271:
                {
                    char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                    // The group unpacked from 0L is 0, so the XOR character is 0 for this name.
                    int i = 71 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(c, i,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 660).intern())) {
                        return TTRewardVideoDirectActivity.class;
                    }
                    return null;
                }
            case -1156421119:
                // TextUtils.getTrimmedLength("") and View.combineMeasuredStates(0, 0) are both 0,
                // so the length is 68 and the offset 2008.
                if (className.equals(decodeString((char) (41474 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        68 - TextUtils.getTrimmedLength(""), 2008 - View.combineMeasuredStates(0, 0)).intern())) {
                    // Second name that resolves to NativeVideoTsView, alongside the 68374888 case.
                    return NativeVideoTsView.class;
                }
                return null;
            case -1043389578:
                if (className.equals(decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51329),
                        61 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 405).intern())) {
                    return TTBaseVideoActivity.class;
                }
                return null;
            case -1031004297:
                {
                    char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 31342);
                    // complexToFloat(0) is 0.0, so the offset is 1944.
                    int i = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(c, i, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1944)
                            .intern())) {
                        return TTAppDownloadInfo.class;
                    }
                    return null;
                }
            case -1023179768:
                if (className.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), KeyEvent.normalizeMetaState(0) + 21,
                        Color.rgb(0, 0, 0) + 16780311).intern())) {
                    return GenerateProxyActivity.class;
                }
                return null;
            case -1011913335:
                // Color.blue(0) is 0, so the XOR character is 1927; the offset adds
                // MeasureSpec.getSize(0), which is 0, to 859.
                if (className.equals(decodeString((char) (1927 - Color.blue(0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21,
                        View.MeasureSpec.getSize(0) + 859).intern())) {
                    return TTAdNative.InteractionAdListener.class;
                }
                return null;
            case -976477695:
                // Drawable.resolveOpacity(0, 0) is 0, so the key is 12605; the result is the same
                // core reward activity as an earlier case.
                if (className.equals(decodeString((char) (12605 - Drawable.resolveOpacity(0, 0)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 58,
                        487 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    return TTRewardVideoActivity.class;
                }
                return null;
            case -952850133:
                // Color.blue(0) is 0 and the trimmed length of "" is 0, so the key is 8511 and the
                // offset 5228.
                if (className.equals(decodeString((char) (Color.blue(0) + 8511), 23 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        TextUtils.getTrimmedLength("") + 5228).intern())) {
                    return BannerExpressBackupView.class;
                }
                return null;
            case -940195592:
                // The key is the trimmed length of "", which is 0, and the length adds the group
                // unpacked from 0L to 31.
                if (className.equals(decodeString((char) TextUtils.getTrimmedLength(""),
                        ExpandableListView.getPackedPositionGroup(0L) + 31, View.getDefaultSize(0, 0) + 201).intern())) {
                    return TTFullScreenVideoDirectActivity.class;
                }
                return null;
            case -937243809:
                // The offset subtracts TextUtils.getOffsetAfter("", 0) from 5051; the key adds the
                // long-press timeout shifted right by 16 to 60289.
                if (className.equals(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 60289),
                        23 - (ViewConfiguration.getScrollBarSize() >> 8), 5051 - TextUtils.getOffsetAfter("", 0))
                        .intern())) {
                    return PAGBannerAdLoadListener.class;
                }
                return null;
            case -937176233:
                // Color.red(0) is 0, so the offset is 901.
                if (className.equals(decodeString((char) (50865 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        (byte) KeyEvent.getModifierMetaStateMask() + 26, Color.red(0) + 901).intern())) {
                    return TTAdNative.FullScreenVideoAdListener.class;
                }
                return null;
            case -907411716:
                // The key is the thread priority plus 20, shifted right by 6.
                if (className.equals(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 65,
                        4198 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    return TTDelegateActivity.class;
                }
                return null;
            case -903152352:
                if (className.equals(decodeString((char) (Color.green(0) + 16109), 22 - (android.os.Process.myTid() >> 22),
                        3418 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    // Resolves to a stub activity; a second name maps to the same class further
                    // down.
                    return Stub_Standard_Activity.class;
                }
                return null;
            case -826443394:
                {
                    // TextUtils.indexOf("", '0') is -1, so the key is 43345 - (-1) = 43346, and
                    // the length is -1 + 18 = 17.
                    char c = (char) (43345 - TextUtils.indexOf("", '0'));
                    int i = TextUtils.indexOf("", '0', 0, 0) + 18;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // A positive uptime has sign 1, so the offset is 4868.
                    if (className.equals(decodeString(c, i, 4869 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        return NativeExpressView.class;
                    }
                    return null;
                }
            case -808912197:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    // getMinVolume() is 0.0, so the key is 33740.
                    if (className.equals(decodeString((char) (33740 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            57 - (byte) KeyEvent.getModifierMetaStateMask(), KeyEvent.getDeadChar(0, 0) + 1000).intern())) {
                        // Counter parity picks the class: an even cacheSlot + 73 gives the
                        // web-view download manager, an odd one gives TTLandingPageActivity.
                        // Fresh: 0 + 73 = 73 is odd, so the landing page activity is returned.
                        int i = cacheSlot + 73;
                        opIndex = i % 128;
                        if (i % 2 == 0) {
                            return AdWebViewDownloadManagerImpl.class;
                        }
                        return TTLandingPageActivity.class;
                    }
                    return null;
                }
            case -792892084:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Color.rgb(0, 0, 0) is -16777216, so the length is -16777167 + 16777216 = 49.
                    // A positive uptime adds 1 to the key.
                    if (className.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10356),
                            -16777167 - Color.rgb(0, 0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5458)
                            .intern())) {
                        return TTAdActivity.class;
                    }
                    return null;
                }
            case -780459158:
                {
                    char c = (char) Gravity.getAbsoluteGravity(0, 0);
                    int i = 11 - TextUtils.getOffsetBefore("", 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is never below 0, so the comparison with -1 gives 1 and the
                    // offset is 7. The length is 11 because getOffsetBefore("", 0) is 0.
                    if (className.equals(decodeString(c, i,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6).intern())) {
                        return TTAdManager.class;
                    }
                    return null;
                }
            case -778612409:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Both complex conversions of 0 are 0.0, so the key is 13614 and the length
                    // 63. This is the second name for TTStandardActivity.
                    if (className.equals(decodeString((char) (13614 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 63,
                            2636 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        return TTStandardActivity.class;
                    }
                    return null;
                }
            case -640236353:
                // The offset subtracts TextUtils.indexOf("", '0', 0), which is -1, giving 4885.
                // This is the second name for NativeExpressView.
                if (className.equals(decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 40504),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 64, 4884 - TextUtils.indexOf("", '0', 0))
                        .intern())) {
                    return NativeExpressView.class;
                }
                return null;
            case -611240996:
                {
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    // The length subtracts the caps mode of an empty string from 63.
                    int i = 63 - TextUtils.getCapsMode("", 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(c, i, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2089)
                            .intern())) {
                        // Resolves to the SDK's SSSurfaceView render view; another name maps to it
                        // below.
                        return SSSurfaceView.class;
                    }
                    return null;
                }
            case -562343315:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed realtime is positive, so the key is 56167. This is the second name
                    // for TTVideoScrollWebPageActivity.
                    if (className.equals(decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56166),
                            ExpandableListView.getPackedPositionGroup(0L) + 70,
                            2495 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        return TTVideoScrollWebPageActivity.class;
                    }
                    return null;
                }
            case -498500791:
                // Color.alpha(0) and MeasureSpec.getSize(0) are both 0, so the XOR character is 0
                // and the length is 17.
                if (className.equals(decodeString((char) Color.alpha(0), 17 - View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 4787).intern())) {
                    return BannerExpressView.class;
                }
                return null;
            case -488645006:
                {
                    // Color.argb(0, 0, 0, 0) and Gravity.getAbsoluteGravity(0, 0) are 0, so the
                    // key is 0 and the length 13.
                    char c = (char) Color.argb(0, 0, 0, 0);
                    int i = Gravity.getAbsoluteGravity(0, 0) + 13;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decodeString(c, i, 2077 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        return SSSurfaceView.class;
                    }
                    return null;
                }
            case -426064593:
                if (className.equals(decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 33386),
                        KeyEvent.getDeadChar(0, 0) + 15, MotionEvent.axisFromString("") + 787).intern())) {
                    // Counter parity picks the class: an even cacheSlot + 37 gives
                    // TTStandardPortraitActivity, an odd one gives TTRewardVideoAd. Fresh: 37 is
                    // odd, so TTRewardVideoAd is returned.
                    int i = cacheSlot + 37;
                    opIndex = i % 128;
                    if (i % 2 == 0) {
                        return TTStandardPortraitActivity.class;
                    }
                    return TTRewardVideoAd.class;
                }
                return null;
            case -387502687:
                // MeasureSpec-free case: the key is the packed position type of 0L, and the offset
                // subtracts combineMeasuredStates(0, 0), which is 0, giving 5074.
                if (className.equals(decodeString((char) ExpandableListView.getPackedPositionType(0L),
                        TextUtils.getOffsetBefore("", 0) + 30, 5074 - View.combineMeasuredStates(0, 0)).intern())) {
                    return PAGBannerAdInteractionListener.class;
                }
                return null;
            case -346013451:
                // TextUtils.indexOf("", '0', 0, 0) is -1, so the XOR character is -1 - (-1) = 0;
                // the length adds TextUtils.lastIndexOf("", '0', 0) to 25.
                if (className.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0', 0) + 25,
                        3505 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    return Stub_Standard_Activity_T.class;
                }
                return null;
            case -341836472:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // getMaxVolume() is 1.0, so the XOR character is 1 - 1 = 0.
                    if (className.equals(decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 74,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3627).intern())) {
                        return Stub_Standard_Landscape_Activity.class;
                    }
                    return null;
                }
            case -338016673:
                // The offset subtracts TextUtils.indexOf("", ""), which is 0, giving 5208.
                if (className.equals(decodeString((char) (42700 - TextUtils.getOffsetBefore("", 0)),
                        android.os.Process.getGidForName("") + 21, 5208 - TextUtils.indexOf("", "")).intern())) {
                    // Even when the name matches, an even cacheSlot + 29 makes this case return
                    // null, the same result as no match. Fresh: 29 is odd, so VastBannerBackupView
                    // is returned.
                    int i = cacheSlot + 29;
                    opIndex = i % 128;
                    if (i % 2 == 0) {
                        return null;
                    }
                    return VastBannerBackupView.class;
                }
                return null;
            case -291162505:
                // TextUtils.indexOf("", '0') is -1, so the XOR character is 0; the offset is the
                // double-tap timeout shifted right by 16.
                if (className.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                        ExpandableListView.getPackedPositionGroup(0L) + 7,
                        ViewConfiguration.getDoubleTapTimeout() >> 16).intern())) {
                    // Resolving this name also moves cacheSlot from opIndex by 97, which affects
                    // the parity seen by later accessor calls.
                    cacheSlot = (opIndex + 97) % 128;
                    return TTAdSdk.class;
                }
                return null;
            case -262365637:
                // The length adds the maximum drawing cache size shifted right by 24 to 67.
                if (className.equals(decodeString((char) (15205 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 67,
                        (ViewConfiguration.getTapTimeout() >> 16) + 4481).intern())) {
                    // Fully qualified to the core base middle-page activity; the imported
                    // TTMiddlePageActivity is the activity.base one.
                    return com.bytedance.sdk.openadsdk.core.activity.base.TTMiddlePageActivity.class;
                }
                return null;
            case -251976957:
                {
                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    float length = PointF.length(0.0F, 0.0F);
                    // getMinVolume() and PointF.length(0, 0) are both 0.0, so the length is 19 and
                    // the offset 731.
                    if (className.equals(decodeString(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 731).intern())) {
                        return TTFullScreenVideoAd.class;
                    }
                    return null;
                }
            case -236799324:
                // View.resolveSize(0, 0) is 0, so the length is 61; the key is
                // MeasureSpec.getSize(0), which is 0.
                if (className.equals(decodeString((char) View.MeasureSpec.getSize(0), View.resolveSize(0, 0) + 61,
                        TextUtils.getOffsetAfter("", 0) + 3834).intern())) {
                    return com.bytedance.sdk.openadsdk.core.activity.base.TTBaseVideoActivity.class;
                }
                return null;
            case -216229772:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // PointF.length(0, 0) is 0.0, so the key is 0, and the packed position for
                    // group 0 is 0L, so the length is 66.
                    if (className.equals(decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            66 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            View.MeasureSpec.getMode(0) + 3259).intern())) {
                        return Stub_SingleTask_Activity.class;
                    }
                    return null;
                }
            case -203663630:
                // TextUtils.indexOf("", "") is 0 and TextUtils.indexOf("", '0') is -1, so the key
                // is 51561 and the length is 12.
                if (className.equals(decodeString((char) (TextUtils.indexOf("", "") + 51561), TextUtils.indexOf("", '0') + 13,
                        5446 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    // Second name for TTAdActivity, alongside the -792892084 case.
                    return TTAdActivity.class;
                }
                return null;
            case -195402654:
                {
                    char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Color.red(0) is 0, so the offset is 3701; the length is 31 because the
                    // packed group position is 0L.
                    if (className.equals(decodeString(c, 31 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            Color.red(0) + 3701).intern())) {
                        return Stub_Standard_Portrait_Activity.class;
                    }
                    return null;
                }
            case -181326934:
                // The key subtracts MotionEvent.axisFromString("") from 56317; the offset
                // subtracts KeyEvent.normalizeMetaState(0) from 2312.
                if (className.equals(decodeString((char) (56317 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0, 0) + 15,
                        2312 - KeyEvent.normalizeMetaState(0)).intern())) {
                    // Resolves to the SDK's multi-process content provider class rather than to an
                    // activity.
                    return TTMultiProvider.class;
                }
                return null;
            case -128562923:
                // TextUtils.indexOf("", '0', 0, 0) is -1, so the length is 64. This is the second
                // name for BannerExpressView.
                if (className.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        63 - TextUtils.indexOf("", '0', 0, 0), 4804 - ExpandableListView.getPackedPositionType(0L))
                        .intern())) {
                    return BannerExpressView.class;
                }
                return null;
            case -66748307:
                // AndroidCharacter.getMirror('0') is 48, so the decoded name is 79 - 48 = 31
                // characters long.
                if (className.equals(decodeString((char) View.resolveSize(0, 0), 79 - AndroidCharacter.getMirror('0'),
                        1590 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    return TTPlayableWebPageDirectActivity.class;
                }
                return null;
            case -47208081:
                // TextUtils.lastIndexOf("", '0') is -1, so the key is 29731, and
                // MeasureSpec.getSize(0) is 0, so the length is 21.
                if (className.equals(decodeString((char) (TextUtils.lastIndexOf("", '0') + 29732), View.MeasureSpec.getSize(0) + 21,
                        KeyEvent.keyCodeFromString("") + 5261).intern())) {
                    return BrandBannerController.class;
                }
                return null;
            case 29745412:
                // The trimmed length of "" is 0, so the XOR character is 5559.
                if (className.equals(decodeString((char) (5559 - TextUtils.getTrimmedLength("")), TextUtils.getOffsetAfter("", 0) + 32,
                        3595 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    return Stub_Standard_Landscape_Activity.class;
                }
                return null;
            case 30265955:
                {
                    char c = (char) (View.resolveSizeAndState(0, 0, 0) + 26750);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom controls timeout makes the length 14 - 1 = 13.
                    if (className.equals(decodeString(c, 14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (KeyEvent.getMaxKeyCode() >> 16) + 5146).intern())) {
                        return PAGBannerSize.class;
                    }
                    return null;
                }
            case 68374888:
                {
                    // Color.green(0) is 0, so the XOR character is 0 for this name.
                    char c = (char) Color.green(0);
                    int i = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(c, i,
                            1990 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        return NativeVideoTsView.class;
                    }
                    return null;
                }
            case 136876928:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A positive elapsed realtime makes the key 62643, and the length subtracts
                    // the gid looked up for an empty name.
                    if (className.equals(decodeString((char) (62644 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            12 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3167).intern())) {
                        return Stub_Activity.class;
                    }
                    return null;
                }
            case 137694947:
                // The length adds the caps mode of an empty string to 29, and the offset subtracts
                // TextUtils.indexOf("", "", 0).
                if (className.equals(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 24959), TextUtils.getCapsMode("", 0, 0) + 29,
                        3895 - TextUtils.indexOf("", "", 0)).intern())) {
                    return com.bytedance.sdk.openadsdk.core.activity.base.TTPlayableWebPageActivity.class;
                }
                return null;
            case 144567765:
                // Color.blue(0) is 0, so the offset is 43. This is the second name for the
                // activity-package TTFullScreenVideoActivity.
                if (className.equals(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62, Color.blue(0) + 43).intern())) {
                    return com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity.class;
                }
                return null;
            case 151153869:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is above -1, so the comparison yields 1 and the key is
                    // 15050.
                    char c = (char) (15051
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int i = 75 - (ViewConfiguration.getTouchSlop() >> 8);
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0.0, so the offset is 232. This is the second name
                    // for TTFullScreenVideoDirectActivity.
                    if (className.equals(decodeString(c, i, 232 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        return TTFullScreenVideoDirectActivity.class;
                    }
                    return null;
                }
            case 157549360:
                // Color.argb(0, 0, 0, 0) is 0 and combineMeasuredStates(0, 0) is 0, so the offset
                // is 1432 and the length 67.
                if (className.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 67 - View.combineMeasuredStates(0, 0),
                        Color.argb(0, 0, 0, 0) + 1432).intern())) {
                    return TTWebPageDirectActivity.class;
                }
                return null;
            case 195705047:
                // AndroidCharacter.getMirror('0') minus 48 is 0, so the XOR character is 0.
                if (className.equals(decodeString((char) (AndroidCharacter.getMirror('0') - 48),
                        21 - (byte) KeyEvent.getModifierMetaStateMask(), 1147 - View.MeasureSpec.getSize(0)).intern())) {
                    return TTVideoWebPageActivity.class;
                }
                return null;
            case 207727747:
                {
                    char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive process CPU time gives sign 1, so the length is 56.
                    if (className.equals(decodeString(c, 57 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5390).intern())) {
                        return TTAppOpenAdActivity.class;
                    }
                    return null;
                }
            case 208252830:
                {
                    char c = (char) (View.resolveSize(0, 0) + 58656);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The packed position for group 0 is 0L, so the length is 73; the key adds
                    // View.resolveSize(0, 0), which is 0, to 58656.
                    if (className.equals(decodeString(c, 73 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3732).intern())) {
                        return Stub_Standard_Portrait_Activity.class;
                    }
                    return null;
                }
            case 230436436:
                // The length subtracts the thread-priority term shifted right by 6 from 18.
                if (className.equals(decodeString((char) (22722 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        18 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1697).intern())) {
                    return com.bytedance.sdk.openadsdk.activity.TTDelegateActivity.class;
                }
                return null;
            case 234018573:
                {
                    char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 65207);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive global action key timeout makes the length 14 - 1 = 13.
                    if (className.equals(decodeString(c, 14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4663).intern())) {
                        return PAGAdListener.class;
                    }
                    return null;
                }
            case 251491772:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A positive CPU time makes the key 1 - 1 = 0, and the group-0 packed position
                    // makes the length 55.
                    if (className.equals(decodeString((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 55,
                            3180 - View.MeasureSpec.getMode(0)).intern())) {
                        return Stub_Activity.class;
                    }
                    return null;
                }
            case 265037010:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A positive elapsed realtime makes the key 1 - 1 = 0; TextUtils.indexOf("",
                    // "", 0) is 0, so the length is 11.
                    if (className.equals(decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            TextUtils.indexOf("", "", 0) + 11,
                            2152 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        // Resolves to the platform SurfaceView class; two more names resolve to it
                        // further down.
                        return SurfaceView.class;
                    }
                    return null;
                }
            case 334194850:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0.0, so the XOR character is 0; the length adds
                    // TextUtils.lastIndexOf("", '0', 0) to 27.
                    if (className.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.lastIndexOf("", '0', 0) + 27,
                            5104 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        return PAGBannerAdWrapperListener.class;
                    }
                    return null;
                }
            case 361648460:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction makes the key 1 - 1 = 0; TextUtils.indexOf("",
                    // '0') is -1, so the offset is 5324.
                    if (className.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            47 - KeyEvent.keyCodeFromString(""), 5323 - TextUtils.indexOf("", '0')).intern())) {
                        return AdActivity.class;
                    }
                    return null;
                }
            case 367566052:
                // Second name for GenerateProxyActivity, alongside the -1023179768 case.
                if (className.equals(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        51 - (ViewConfiguration.getScrollBarSize() >> 8), 3116 - (KeyEvent.getMaxKeyCode() >> 16))
                        .intern())) {
                    return GenerateProxyActivity.class;
                }
                return null;
            case 425573405:
                // Color.alpha(0) is 0 and Color.rgb(0, 0, 0) is -16777216, so the length is 19 and
                // the offset 5371.
                if (className.equals(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.alpha(0) + 19,
                        -16771845 - Color.rgb(0, 0, 0)).intern())) {
                    return TTAppOpenAdActivity.class;
                }
                return null;
            case 445071175:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Three signs feed this name: positive CPU time gives key 49005, a positive
                    // zoom timeout gives length 26, and a positive global action timeout gives
                    // offset 2998.
                    if (className.equals(decodeString((char) (49006 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            2999 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        return TTStandardPortraitActivity.class;
                    }
                    return null;
                }
            case 449069354:
                // Color.rgb(0, 0, 0) is -16777216, so the offset is -16776834 + 16777216 = 382.
                if (className.equals(decodeString((char) (45707 - MotionEvent.axisFromString("")),
                        23 - (ViewConfiguration.getWindowTouchSlop() >> 8), -16776834 - Color.rgb(0, 0, 0)).intern())) {
                    return TTBaseVideoActivity.class;
                }
                return null;
            case 449112568:
                if (className.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3811 - Color.red(0)).intern())) {
                    return com.bytedance.sdk.openadsdk.core.activity.base.TTBaseVideoActivity.class;
                }
                return null;
            case 462373235:
                {
                    char c = (char) (MotionEvent.axisFromString("") + 1);
                    int i = 68 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive CPU time gives sign 1, so the offset is 4288.
                    if (className.equals(decodeString(c, i, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4287).intern())) {
                        return com.bytedance.sdk.openadsdk.core.activity.base.TTRewardVideoActivity.class;
                    }
                    return null;
                }
            case 568504692:
                if (className.equals(decodeString((char) (View.MeasureSpec.getMode(0) + 39890),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 63, View.MeasureSpec.getSize(0) + 1084).intern())) {
                    return TTVideoLandingPageActivity.class;
                }
                return null;
            case 617609264:
                if (className.equals(decodeString((char) (android.os.Process.getGidForName("") + 1),
                        24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 3235 - Color.green(0)).intern())) {
                    return Stub_SingleTask_Activity.class;
                }
                return null;
            case 714373586:
                // ImageFormat.getBitsPerPixel(0) returns -1, so the length is 23 - (-1) = 24.
                if (className.equals(decodeString((char) (20152 - View.resolveSize(0, 0)), 23 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4457).intern())) {
                    return com.bytedance.sdk.openadsdk.core.activity.base.TTMiddlePageActivity.class;
                }
                return null;
            case 754578761:
                {
                    char c = (char) (android.os.Process.myPid() >> 22);
                    int i = 32 - (ViewConfiguration.getTouchSlop() >> 8);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive CPU time subtracts 1, giving offset 4548; the key is the process
                    // id shifted right by 22.
                    if (className.equals(decodeString(c, i, 4549 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        return com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity.class;
                    }
                    return null;
                }
            case 800555300:
                // Color.green(0) is 0, so the length is 27. This is the second name for
                // TTRewardVideoDirectActivity.
                if (className.equals(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 27 - Color.green(0),
                        633 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    return TTRewardVideoDirectActivity.class;
                }
                return null;
            case 812379549:
                // Color.argb(0, 0, 0, 0) and resolveSizeAndState(0, 0, 0) are 0, so the key is
                // 35433 and the length 24.
                if (className.equals(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 35433), Color.argb(0, 0, 0, 0) + 24,
                        1852 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    return TTDelegateDirectActivity.class;
                }
                return null;
            case 814331752:
                {
                    char c = (char) TextUtils.getOffsetBefore("", 0);
                    int i = 68 - (android.os.Process.myPid() >> 22);
                    float minVolume = AudioTrack.getMinVolume();
                    // getMinVolume() is 0.0, so the offset is 1876. This is the second name for
                    // TTDelegateDirectActivity.
                    if (className.equals(decodeString(c, i, 1876 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        return TTDelegateDirectActivity.class;
                    }
                    return null;
                }
            case 817018885:
                // getMirror('0') - 48 gives a key of 0; the offset adds the low byte of the
                // meta-state mask to 3326.
                if (className.equals(decodeString((char) (AndroidCharacter.getMirror('0') - 48),
                        (ViewConfiguration.getTouchSlop() >> 8) + 26, (byte) KeyEvent.getModifierMetaStateMask() + 3326)
                        .intern())) {
                    return Stub_SingleTask_Activity_T.class;
                }
                return null;
            case 865259444:
                // The same scroll-bar fade duration term is used for both the key and the length.
                if (className.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        2573 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    return SSWebView.class;
                }
                return null;
            case 880412762:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The packed position for child 0 of group 0 has its type bit set in the top
                    // bit, which makes it negative, so the key is -1 + 1 = 0.
                    if (className.equals(decodeString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 1), 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            5298 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        return PAGClientBidding.class;
                    }
                    return null;
                }
            case 884492167:
                {
                    char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction gives a length of 12, and TextUtils.indexOf("",
                    // '0', 0) is -1, so the offset is 2373.
                    if (className.equals(decodeString(c, 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            2372 - TextUtils.indexOf("", '0', 0)).intern())) {
                        // Resolves to the SDK constants holder rather than to a listener or
                        // activity.
                        return TTAdConstant.class;
                    }
                    return null;
                }
            case 900498768:
                {
                    char c = (char) View.MeasureSpec.getSize(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    // The negative child packed position makes the length 68 - (-1) = 69, and
                    // getMinVolume() keeps the offset at 4971.
                    if (className.equals(decodeString(c, 68 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4971).intern())) {
                        return BannerExpressVideoView.class;
                    }
                    return null;
                }
            case 916755356:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0.0, so the key is 0. This is the second name for
                    // BannerExpressVideoView.
                    if (className.equals(decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 22,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4949).intern())) {
                        return BannerExpressVideoView.class;
                    }
                    return null;
                }
            case 982603533:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getMinVolume() is 0.0, so the key is 49001, and the negative child packed
                    // position makes the length 27.
                    if (className.equals(decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49001),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28,
                            2796 - (android.os.Process.myTid() >> 22)).intern())) {
                        return TTStandardLandscapeActivity.class;
                    }
                    return null;
                }
            case 985782065:
                // Color.rgb(0, 0, 0) is -16777216, so the offset is -16774517 + 16777216 = 2699.
                if (className.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26, -16774517 - Color.rgb(0, 0, 0)).intern())) {
                    return TTStandardDelegateActivity.class;
                }
                return null;
            case 1024601154:
                // Color.blue(0) is 0, so the offset is 1622. This is the second name for
                // TTPlayableWebPageDirectActivity.
                if (className.equals(decodeString((char) TextUtils.getOffsetAfter("", 0),
                        75 - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.blue(0) + 1622).intern())) {
                    return TTPlayableWebPageDirectActivity.class;
                }
                return null;
            case 1057178930:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) is 0.0, so the key is 57321, and
                    // TextUtils.indexOf("", '0', 0) is -1, so the offset is 4580.
                    if (className.equals(decodeString((char) (57321 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            75 - Gravity.getAbsoluteGravity(0, 0), 4579 - TextUtils.indexOf("", '0', 0)).intern())) {
                        return com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity.class;
                    }
                    return null;
                }
            case 1059475367:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction makes the key 0, and TextUtils.lastIndexOf("",
                    // '0') is -1, so the length is 10.
                    if (className.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            9 - TextUtils.lastIndexOf("", '0'), TextUtils.lastIndexOf("", '0', 0) + 5252).intern())) {
                        return BackupView.class;
                    }
                    return null;
                }
            case 1112878853:
                {
                    char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int i = TextUtils.getTrimmedLength("") + 11;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The trimmed length of "" is 0, so the length is 11, and getMaxVolume() of
                    // 1.0 makes the offset 5040.
                    if (className.equals(decodeString(c, i, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5039).intern())) {
                        return PAGBannerAd.class;
                    }
                    return null;
                }
            case 1127063046:
                // The offset adds TextUtils.getOffsetAfter("", 0) to 4655; the length subtracts
                // the window touch slop shifted right by 8 from 8.
                if (className.equals(decodeString((char) (54187 - (KeyEvent.getMaxKeyCode() >> 16)),
                        8 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getOffsetAfter("", 0) + 4655)
                        .intern())) {
                    return PangleAd.class;
                }
                return null;
            case 1204033814:
                {
                    // The key adds the caps mode of an empty string to 25124.
                    char c = (char) (TextUtils.getCapsMode("", 0, 0) + 25124);
                    int i = (ViewConfiguration.getTapTimeout() >> 16) + 26;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A positive elapsed realtime gives offset 3996.
                    if (className.equals(decodeString(c, i, 3997 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        return com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity.class;
                    }
                    return null;
                }
            case 1223351908:
                // View.resolveSize(0, 0) is 0, so the XOR character is 0, and getOffsetBefore("",
                // 0) is 0, so the length is 64.
                if (className.equals(decodeString((char) View.resolveSize(0, 0), 64 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.getCapsMode("", 0, 0) + 3441).intern())) {
                    return Stub_Standard_Activity.class;
                }
                return null;
            case 1257823156:
                if (className.equals(decodeString((char) (16348 - (android.os.Process.myPid() >> 22)),
                        27 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        800 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    // Counter parity picks the class: an even cacheSlot + 45 gives SurfaceView, an
                    // odd one gives the reward ad interaction listener. Fresh: 45 is odd, so the
                    // listener interface is returned.
                    int i = cacheSlot + 45;
                    opIndex = i % 128;
                    if (i % 2 == 0) {
                        return SurfaceView.class;
                    }
                    return TTRewardVideoAd.RewardAdInteractionListener.class;
                }
                return null;
            case 1318898426:
                if (className.equals(decodeString((char) View.getDefaultSize(0, 0), 64 - TextUtils.indexOf("", "", 0),
                        1169 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    return TTVideoWebPageActivity.class;
                }
                return null;
            case 1364034533:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive CPU time makes the key 22871.
                    if (className.equals(decodeString((char) (22872 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            1981 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        // An odd opIndex + 9 gives TTVideoWebPageDirectActivity; an even one gives
                        // TTAdConfig. Fresh: 1 + 9 = 10 is even, so TTAdConfig is returned and
                        // cacheSlot becomes 10.
                        int i = opIndex + 9;
                        cacheSlot = i % 128;
                        if (i % 2 != 0) {
                            return TTVideoWebPageDirectActivity.class;
                        }
                        return TTAdConfig.class;
                    }
                    return null;
                }
            case 1387141086:
                // The key is MeasureSpec.getMode(0), which is 0, and TextUtils.lastIndexOf("",
                // '0', 0) is -1, so the length is 16.
                if (className.equals(decodeString((char) View.MeasureSpec.getMode(0), 15 - TextUtils.lastIndexOf("", '0', 0),
                        947 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    return TTAdNative.SplashAdListener.class;
                }
                return null;
            case 1489489084:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // A positive uptime makes the key 41163; MeasureSpec.getSize(0) and getMode(0)
                    // are 0, so the length is 61 and the offset 2163.
                    if (className.equals(decodeString((char) (41164 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            61 - View.MeasureSpec.getSize(0), View.MeasureSpec.getMode(0) + 2163).intern())) {
                        return SurfaceView.class;
                    }
                    return null;
                }
            case 1496888875:
                {
                    char c = (char) (42783 - ExpandableListView.getPackedPositionChild(0L));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom controls timeout adds 1, giving a length of 72.
                    if (className.equals(decodeString(c, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 71,
                            1261 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        return TTVideoWebPageDirectActivity.class;
                    }
                    return null;
                }
            case 1505622627:
                // AndroidCharacter.getMirror('0') is 48, so the length is 64 - 48 = 16.
                if (className.equals(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), 64 - AndroidCharacter.getMirror('0'),
                        963 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    return TTAdNative.BannerAdListener.class;
                }
                return null;
            case 1542959707:
                // TextUtils.lastIndexOf("", '0', 0) is -1, so the key is 43468. This is the second
                // name for TTWebPageDirectActivity.
                if (className.equals(decodeString((char) (43467 - TextUtils.lastIndexOf("", '0', 0)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23, 1409 - View.getDefaultSize(0, 0))
                        .intern())) {
                    return TTWebPageDirectActivity.class;
                }
                return null;
            case 1555324741:
                // ImageFormat.getBitsPerPixel(0) is -1, so the key is 50442.
                if (className.equals(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 50443),
                        21 - ExpandableListView.getPackedPositionChild(0L),
                        1770 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    return com.bytedance.sdk.openadsdk.activity.base.TTDelegateActivity.class;
                }
                return null;
            case 1555367955:
                // View.getDefaultSize(0, 0) is 0, so the key is 0; TextUtils.lastIndexOf("", '0')
                // is -1, so the length is 22.
                if (className.equals(decodeString((char) View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0') + 23,
                        4176 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    // An even cacheSlot + 51 gives Stub_SingleTask_Activity; an odd one gives the
                    // core TTDelegateActivity. Fresh: 51 is odd, so the delegate activity is
                    // returned.
                    int i = cacheSlot + 51;
                    opIndex = i % 128;
                    if (i % 2 == 0) {
                        return Stub_SingleTask_Activity.class;
                    }
                    return TTDelegateActivity.class;
                }
                return null;
            case 1596007306:
                {
                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                    // TextUtils.indexOf("", '0', 0) is -1, so the length is 10, and the key is
                    // TextUtils.indexOf("", "", 0, 0).
                    int i = 9 - TextUtils.indexOf("", '0', 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(c, i,
                            1961 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        return TTSplashAd.class;
                    }
                    return null;
                }
            case 1607560298:
                // The key adds MotionEvent.axisFromString("") to 29647; the offset subtracts the
                // touch slop shifted right by 8 from 2224.
                if (className.equals(decodeString((char) (MotionEvent.axisFromString("") + 29647),
                        19 - (android.os.Process.myTid() >> 22), 2224 - (ViewConfiguration.getTouchSlop() >> 8))
                        .intern())) {
                    return SSRenderTextureView.class;
                }
                return null;
            case 1608882478:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // A positive uptime makes the key 1 - 1 = 0, and TextUtils.indexOf("", '0', 0,
                    // 0) is -1, so the length is 55.
                    char c = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int i = 54 - TextUtils.indexOf("", '0', 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(c, i,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1715).intern())) {
                        return com.bytedance.sdk.openadsdk.activity.TTDelegateActivity.class;
                    }
                    return null;
                }
            case 1648509008:
                {
                    // TextUtils.indexOf("", '0', 0) is -1, so the key is 0; getMinVolume() is 0.0,
                    // so the offset is 5282.
                    char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int i = TextUtils.indexOf("", "", 0, 0) + 16;
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString(c, i, 5282 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        return ExpressVideoView.class;
                    }
                    return null;
                }
            case 1656441335:
                // Color.alpha(0) is 0, so the key is 25476; combineMeasuredStates(0, 0) is 0, so
                // the offset is 1792.
                if (className.equals(decodeString((char) (Color.alpha(0) + 25476), 59 - MotionEvent.axisFromString(""),
                        View.combineMeasuredStates(0, 0) + 1792).intern())) {
                    return com.bytedance.sdk.openadsdk.activity.base.TTDelegateActivity.class;
                }
                return null;
            case 1666207930:
                // TextUtils.indexOf("", '0', 0, 0) is -1, so the length is 10, and
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the offset is 834.
                if (className.equals(decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 25701),
                        9 - TextUtils.indexOf("", '0', 0, 0), Gravity.getAbsoluteGravity(0, 0) + 834).intern())) {
                    return TTAdNative.class;
                }
                return null;
            case 1674205967:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction makes the key 0; resolveSizeAndState(0, 0, 0) is
                    // 0, so the length is 10.
                    if (className.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            View.resolveSizeAndState(0, 0, 0) + 10, 1970 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        return TTBannerAd.class;
                    }
                    return null;
                }
            case 1699144785:
                // MeasureSpec.getSize(0) is 0, so the length is 21; the offset subtracts the
                // process id shifted right by 22.
                if (className.equals(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 21 - View.MeasureSpec.getSize(0),
                        4091 - (android.os.Process.myPid() >> 22)).intern())) {
                    return com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity.class;
                }
                return null;
            case 1705997695:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction makes the key 63984, and the group unpacked from
                    // 0L is 0, so the offset is 4022.
                    if (className.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63983),
                            69 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            4022 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        return com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity.class;
                    }
                    return null;
                }
            case 1720043907:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom timeout makes the key 1 - 1 = 0; the offset subtracts the
                    // maximum fling velocity shifted right by 16 from 926.
                    if (className.equals(decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 21,
                            926 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        return TTAdNative.RewardVideoAdListener.class;
                    }
                    return null;
                }
            case 1725157173:
                // makeMeasureSpec(0, 0) is 0, so the XOR character is 0 for this name.
                if (className.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), 15 - (KeyEvent.getMaxKeyCode() >> 16),
                        844 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    return TTInteractionAd.class;
                }
                return null;
            case 1739338785:
                {
                    char c = (char) TextUtils.getOffsetBefore("", 0);
                    int i = 67 - View.MeasureSpec.getSize(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The negative child packed position makes the offset 1523 - (-1) = 1524;
                    // getOffsetBefore("", 0) makes the key 0.
                    if (className.equals(decodeString(c, i,
                            1523 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        return TTPlayableWebPageActivity.class;
                    }
                    return null;
                }
            case 1777253151:
                if (className.equals(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        56 - (ViewConfiguration.getJumpTapTimeout() >> 16), 326 - Gravity.getAbsoluteGravity(0, 0))
                        .intern())) {
                    // A match leaves the switch and reaches the shared return after it, instead of
                    // returning inside the case.
                    break;
                }
                return null;
            case 1817629081:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The group-0 packed position is 0L, so the key is 0; thread CPU time above -1
                    // makes the length 9.
                    if (className.equals(decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            Gravity.getAbsoluteGravity(0, 0) + 2565).intern())) {
                        return SSWebView.class;
                    }
                    return null;
                }
            case 1818181007:
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the length is 59. This is the second
                // name for TTWebPageActivity.
                if (className.equals(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16),
                        Gravity.getAbsoluteGravity(0, 0) + 59, 1350 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    return TTWebPageActivity.class;
                }
                return null;
            case 1826471804:
                {
                    char c = (char) (12182 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // getMaxVolume() is 1.0, so the length is 72, and
                    // Gravity.getAbsoluteGravity(0, 0) keeps the offset at 3924.
                    if (className.equals(decodeString(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 71,
                            Gravity.getAbsoluteGravity(0, 0) + 3924).intern())) {
                        return com.bytedance.sdk.openadsdk.core.activity.base.TTPlayableWebPageActivity.class;
                    }
                    return null;
                }
            case 1845366671:
                {
                    char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int i = 28 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // TextUtils.indexOf("", '0', 0) is -1, so the key is 0; a positive scroll
                    // friction makes the offset 2345.
                    if (className.equals(decodeString(c, i, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2344)
                            .intern())) {
                        return AdWebViewDownloadManagerImpl.class;
                    }
                    return null;
                }
            case 1874023402:
                {
                    char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27940);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A positive scroll friction makes the length 64, and a positive elapsed
                    // realtime makes the offset 4112.
                    if (className.equals(decodeString(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63,
                            4113 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        return com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity.class;
                    }
                    return null;
                }
            case 1887223962:
                // Color.argb(0, 0, 0, 0) is 0, so the length is 26. This is the second name for
                // TTVideoLandingPageActivity.
                if (className.equals(decodeString((char) (android.os.Process.myTid() >> 22), Color.argb(0, 0, 0, 0) + 26,
                        TextUtils.getOffsetAfter("", 0) + 1058).intern())) {
                    return TTVideoLandingPageActivity.class;
                }
                return null;
            case 1898442242:
                // The key subtracts the thread id shifted right by 22 from 64086. This is the
                // third name that resolves to TTStandardPortraitActivity.
                if (className.equals(decodeString((char) (64086 - (android.os.Process.myTid() >> 22)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 71, TextUtils.getOffsetBefore("", 0) + 3024)
                        .intern())) {
                    return TTStandardPortraitActivity.class;
                }
                return null;
            case 1929043839:
                // TextUtils.indexOf("", '0') is -1, so the length is 31 - (-1) = 32.
                if (className.equals(decodeString((char) TextUtils.getOffsetBefore("", 0), 31 - TextUtils.indexOf("", '0'),
                        4741 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    return PAGRewardedAdInteractionListener.class;
                }
                return null;
            case 1955826913:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0.0, so the key is 51448, and Color.alpha(0) is 0, so
                    // the offset is 828.
                    if (className.equals(decodeString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 51448),
                            6 - KeyEvent.normalizeMetaState(0), Color.alpha(0) + 828).intern())) {
                        return AdSlot.class;
                    }
                    return null;
                }
            case 1995098809:
                {
                    // The key subtracts the low byte of the meta-state mask from 37180, and
                    // getMaxVolume() of 1.0 makes the offset 307.
                    char c = (char) (37180 - (byte) KeyEvent.getModifierMetaStateMask());
                    int i = 19 - View.combineMeasuredStates(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(c, i, 308 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        // Like the 1777253151 case, a match breaks out of the switch to the shared
                        // return below.
                        break;
                    }
                    return null;
                }
            case 2047757957:
                // ImageFormat.getBitsPerPixel(0) is -1, so the length is 17.
                if (className.equals(decodeString((char) ((android.os.Process.myPid() >> 22) + 15084),
                        ImageFormat.getBitsPerPixel(0) + 18, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4676)
                        .intern())) {
                    return PAGInterstitialAd.class;
                }
                return null;
            case 2060351724:
                // Drawable.resolveOpacity(0, 0) is 0, so the length is 67. This is the second name
                // for the activity.base full-screen video activity.
                if (className.equals(decodeString((char) ((android.os.Process.myPid() >> 22) + 49712),
                        67 - Drawable.resolveOpacity(0, 0), 134 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                        .intern())) {
                    return com.bytedance.sdk.openadsdk.activity.base.TTFullScreenVideoActivity.class;
                }
                return null;
            // Any hash without a case returns null without decoding anything, so unknown names
            // cost only a hashCode call.
            default:
                return null;
        }
        // Reached only from the two cases that break on a match, so both of their names resolve to
        // the activity-package TTBaseVideoActivity.
        return com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity.class;
    }
}
