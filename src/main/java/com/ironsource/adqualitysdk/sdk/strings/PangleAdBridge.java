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

public final class PangleAdBridge extends BridgeBase {

    // Rolling counters advanced on every call; their parity picks a path that throws.
    private static int opIndex = 1;
    private static long keyMask;
    private static int cacheSlot;

    private static char[] chars;

    public PangleAdBridge(String bridgeName) {
        super(bridgeName);
    }

    private static int readInsertAdImgId() {
        cacheSlot = (opIndex + 31) % 128;
        int imgId = R.id.tt_insert_ad_img;
        int next = opIndex + 77;
        cacheSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return imgId;
    }

    public static int getInsertAdImageId() {
        cacheSlot = (opIndex + 89) % 128;
        int result = readInsertAdImgId();
        int next = opIndex + 49;
        cacheSlot = next % 128;
        if (next % 2 != 0) {
            int trap = 81 / 0;
        }
        return result;
    }

    public static int getRewardAmount(PAGRewardItem item) {
        int next = cacheSlot + 111;
        opIndex = next % 128;
        int parity = next % 2;
        int result = extractRewardAmount(item);
        if (parity == 0) {
            int trap = 17 / 0;
        }
        cacheSlot = (opIndex + 41) % 128;
        return result;
    }

    public static View getBannerView(PAGBannerAd ad) {
        int next = cacheSlot + 105;
        opIndex = next % 128;
        if (next % 2 == 0) {
            extractBannerView(ad);
            throw null;
        }
        return extractBannerView(ad);
    }

    public static void bindBannerInteractionListener(PAGBannerAd ad, PAGBannerAdInteractionListener listener) {
        cacheSlot = (opIndex + 33) % 128;
        bindInteractionListener(ad, listener);
        int next = cacheSlot + 101;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static String getAdConfigData(TTAdConfig config) {
        int next = cacheSlot + 107;
        opIndex = next % 128;
        if (next % 2 == 0) {
            readConfigData(config);
            throw null;
        }
        String data = readConfigData(config);
        int after = opIndex + 99;
        cacheSlot = after % 128;
        if (after % 2 != 0) {
            int trap = 39 / 0;
        }
        return data;
    }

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

    private static String readConfigData(TTAdConfig config) {
        opIndex = (cacheSlot + 11) % 128;
        String data = config.getData();
        cacheSlot = (opIndex + 43) % 128;
        return data;
    }

    public static void bindBannerExpressListener(BannerExpressView view, PAGBannerAdWrapperListener listener) {
        int next = cacheSlot + 11;
        opIndex = next % 128;
        int parity = next % 2;
        bindExpressListener(view, listener);
        if (parity == 0) {
            throw null;
        }
    }

    public static String getRewardString(PAGRewardItem item) {
        opIndex = (cacheSlot + 119) % 128;
        String name = extractRewardName(item);
        int next = opIndex + 43;
        cacheSlot = next % 128;
        if (next % 2 != 0) {
            int trap = 45 / 0;
        }
        return name;
    }}
