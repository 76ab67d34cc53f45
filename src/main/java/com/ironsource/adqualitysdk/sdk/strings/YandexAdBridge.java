/*
 * Bridges a host to the Yandex Mobile Ads SDK by string name, so callers can reach Yandex classes
 * and methods without referring to them directly. resolveClass turns a class-name string into one
 * of the imported Yandex classes, and getBridgeHandlers builds a map from string keys to handlers.
 * Each handler unpacks an argument list and calls a public static accessor or listener setter,
 * which delegates to a private reader or applier that makes the actual SDK call. Every name and
 * key is produced at run time by decodeSegments or decodeChars from static tables. Nearly every
 * method also advances the two shared static counters, callCounter and stateIndex, modulo 128, and
 * some branches depend on the parity of those counters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Yandex-specific bridge: it overrides class resolution, handler lookup and SDK version reporting
 * from BridgeBase, and its static helpers share the counter fields declared further down.
 */
public final class YandexAdBridge extends BridgeBase {

    /**
     * Only forwards the given name to the BridgeBase constructor; this class keeps no per-instance
     * state of its own.
     */
    public YandexAdBridge(String className) {
        super(className);
    }

    /**
     * Resolves in two stages: a hash switch picks a numeric index, then a second switch turns that
     * index into a Class, or null when the name is not recognised.
     */
    @Override
    public final Class resolveClass(String className) {
        // The hash only narrows the choice, and each case then compares the full decoded string,
        // so a different name with a colliding hash gets index -1 instead of a wrong class.
        int hashCode = className.hashCode();
        // Index 5 is the default for matched cases that never assign it, such as hash -1115843213,
        // and it resolves to ImpressionData.
        int index = 5;
        switch (hashCode) {
            case -1850459313:
                if (className.equals(decodeSegments(null, TextUtils.indexOf("", "", 0) + 127, null, "")
                        .intern())) {
                    // Worked example: with stateIndex at its initial 1, counter is 52, which is
                    // even, so the index is 63. The second switch has no case 63, so the method
                    // returns null; an odd counter gives 14, which resolves to Reward.
                    int counter = callCounter + 51;
                    stateIndex = counter % 128;
                    index = counter % 2 == 0 ? 63 : 14;
                    break;
                }
                // A hash match whose text differs falls through to -1, and the default branch
                // below then returns null.
                index = -1;
                break;
            case -1836618638:
                if (className.equals(decodeSegments(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null,
                        "").intern())) {
                    // This case updates callCounter but needs no parity test, because index 0
                    // always resolves to AdActivity.
                    callCounter = (stateIndex + 117) % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1666698098:
                if (className.equals(decodeSegments(null, View.getDefaultSize(0, 0) + 127, null,
                        "").intern())) {
                    int counter = stateIndex + 113;
                    callCounter = counter % 128;
                    // An odd counter gives 55, which has no case below and returns null; an even
                    // counter gives 6, which resolves to MobileAds.
                    index = counter % 2 != 0 ? 55 : 6;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (className.equals(decodeSegments(null, 127 - View.MeasureSpec.getSize(0), null,
                        "").intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1338246468:
                if (className.equals(decodeSegments(null, View.MeasureSpec.getSize(0) + 127, null,
                        "").intern())) {
                    int counter = stateIndex + 51;
                    callCounter = counter % 128;
                    // An odd counter gives 0, which resolves to AdActivity; an even counter gives
                    // 8, which resolves to BannerAdView. For example, stateIndex 1 gives 52, which
                    // is even, so the result is BannerAdView.
                    if (counter % 2 != 0) {
                        index = 0;
                        break;
                    }
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1139615429:
                if (className.equals(decodeChars("", false, new int[]{}).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                // Color.alpha(0) is 0, so the offset passed to decodeSegments here is 127, the
                // same offset most cases use.
                if (className.equals(decodeSegments(null, 127 - Color.alpha(0), null,
                        "").intern())) {
                    // Breaking without an assignment keeps the default index 5, so this name
                    // resolves to ImpressionData.
                    break;
                }
                index = -1;
                break;
            case -650052115:
                if (className.equals(decodeChars("", false, new int[]{}).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -610771047:
                if (className.equals(decodeChars("", true, new int[]{}).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -609786639:
                if (className.equals(decodeChars("", false, new int[]{}).intern())) {
                    stateIndex = (callCounter + 27) % 128;
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -572702516:
                if (className.equals(decodeSegments(null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null,
                        "").intern())) {
                    int counter = stateIndex + 57;
                    callCounter = counter % 128;
                    // An odd counter breaks with index still 5 and resolves to ImpressionData; an
                    // even counter gives 3, which resolves to AdRequest. For example, stateIndex 1
                    // gives 58, which is even, so the result is AdRequest.
                    if (counter % 2 != 0) {
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -564429827:
                if (className.equals(decodeSegments(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null,
                        "").intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -150968480:
                if (className.equals(decodeSegments(null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null,
                        "").intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 308060116:
                if (className.equals(decodeSegments(null, 127 - Color.alpha(0), null,
                        "").intern())) {
                    int counter = stateIndex + 115;
                    callCounter = counter % 128;
                    // An odd counter gives 119, which has no case below and returns null; an even
                    // counter gives 7, which resolves to BannerAdView.
                    index = counter % 2 != 0 ? 119 : 7;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (className.equals(decodeChars("", true, new int[]{}).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 871099991:
                if (className.equals(decodeSegments(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null,
                        "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (className.equals(decodeChars("", true, new int[]{}).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (className.equals(decodeSegments(null, View.combineMeasuredStates(0, 0) + 127, null,
                        "").intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1955530641:
                if (className.equals(decodeChars("", true, new int[]{}).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1955869213: {
                // The offset is 128 minus the sign of the thread CPU time. Any positive time gives
                // 127 and a time of exactly 0 gives 128.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeSegments(null,
                        128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), null,
                        "").intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 2117435870:
                if (className.equals(decodeSegments(null, KeyEvent.normalizeMetaState(0) + 127, null,
                        "").intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed above is not a recognised name.
            default:
                index = -1;
                break;
        }
        // Only cases 5 and 10 break out of the second switch and assign these two variables; every
        // other case returns directly, so the stateIndex update after the switch runs only for
        // those two.
        Class resolved;
        int counter;
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            // ImpressionData derives its counter from callCounter, and the result is stored into
            // stateIndex after the switch.
            case 5:
                resolved = ImpressionData.class;
                counter = callCounter + 65;
                break;
            case 6:
                return MobileAds.class;
            case 7:
            // Indices 7 and 8 both map to BannerAdView. This case reseeds callCounter from
            // stateIndex + 47 before it returns.
            case 8: {
                Class<BannerAdView> bannerClass = BannerAdView.class;
                int next = stateIndex + 47;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return bannerClass;
            }
            case 9:
                return VideoController.class;
            case 10:
                // VideoEventListener follows the same break path as case 5, with the counter
                // increment set to 17.
                resolved = VideoEventListener.class;
                counter = callCounter + 17;
                break;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            // Covers -1 as well as the indices 55, 63 and 119 that some parity branches above
            // produce, so all of these yield null.
            default:
                return null;
        }
        // Both counters stay non-negative, so the modulo keeps stateIndex in the range 0..127.
        stateIndex = counter % 128;
        return resolved;
    }

    /**
     * Builds a new HashMap on every call with thirteen entries, each keyed by a decoded name. If
     * two keys decode to the same string, the later put replaces the earlier handler.
     */
    @Override
    public final Map<String, BridgeHandler> getBridgeHandlers() {
        HashMap<String, BridgeHandler> map = new HashMap<>();
        YandexAdBridge yandexAdBridge = this;
        // Every handler takes its arguments by position from the list and casts them. A list that
        // is too short throws IndexOutOfBoundsException, a wrong type throws ClassCastException,
        // and the CallContext is ignored.
        map.put(decodeChars("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getAdUnitId((AdInfo) list.get(0));
            }
        });
        map.put(decodeChars("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getRawData((ImpressionData) list.get(0));
            }
        });
        map.put(decodeChars("", false, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Two-argument handlers pass the target object first and the listener second; they
                // return null because the setter produces no value.
                setVideoListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
                return null;
            }
        });
        map.put(decodeChars("", false, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getInterstitialAdInfo((InterstitialAd) list.get(0));
            }
        });
        // A double-tap timeout below 65536 ms shifts down to 0, so the key offset is 127.
        map.put(decodeSegments(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null,
                "").intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getRewardAmount((Reward) list.get(0));
            }
        });
        map.put(decodeChars("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getRewardType((Reward) list.get(0));
            }
        });
        // Like the other single-object getters, this handler returns the SDK value unchanged, here
        // the AdInfo of a RewardedAd.
        map.put(decodeSegments(null, 127 - TextUtils.indexOf("", ""), null,
                "").intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getRewardedAdInfo((RewardedAd) list.get(0));
            }
        });
        map.put(decodeChars("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                setRewardedListener((RewardedAd) list.get(0), (RewardedAdEventListener) list.get(1));
                return null;
            }
        });
        map.put(decodeSegments(null, 127 - TextUtils.getOffsetBefore("", 0), null,
                "").intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1));
                return null;
            }
        });
        map.put(decodeSegments(null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null,
                "").intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getMediaUrl((MediaFile) list.get(0));
            }
        });
        // getMaxVolume returns 1.0, so the sign term is 1 and the offset is 126 + 1 = 127; a value
        // of exactly 0 would give 126 instead.
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decodeSegments(null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, null,
                "").intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getMediaFile((VideoAd) list.get(0));
            }
        });
        map.put(decodeChars("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return getVideoAdInfo((VideoAd) list.get(0));
            }
        });
        map.put(decodeChars("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                setBannerListener((BannerAdView) list.get(0), (BannerAdEventListener) list.get(1));
                return null;
            }
        });
        // The counter update happens after all thirteen entries are added, so it runs once per map
        // that is built.
        stateIndex = (callCounter + 123) % 128;
        return map;
    }

    /**
     * Returns the ad unit id that readAdUnitId reads from the given AdInfo, advancing callCounter
     * before and after the read.
     */
    public static String getAdUnitId(AdInfo adInfo) {
        callCounter = (stateIndex + 1) % 128;
        String readAdUnitId = readAdUnitId(adInfo);
        int counter = stateIndex + 125;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 27 / 0;
        }
        return readAdUnitId;
    }

    /**
     * Returns the info string of a VideoAd through readVideoAdInfo; which branch runs depends on
     * the parity of stateIndex + 121.
     */
    public static String getVideoAdInfo(VideoAd videoAd) {
        int counter = stateIndex + 121;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            readVideoAdInfo(videoAd);
            throw null;
        }
        return readVideoAdInfo(videoAd);
    }

    /**
     * Returns the MediaFile attached to a VideoAd through readMediaFile, then reseeds callCounter
     * from stateIndex.
     */
    public static MediaFile getMediaFile(VideoAd videoAd) {
        int counter = stateIndex + 117;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            readMediaFile(videoAd);
            throw null;
        }
        MediaFile readMediaFile = readMediaFile(videoAd);
        callCounter = (stateIndex + 83) % 128;
        return readMediaFile;
    }

    /**
     * Returns the URL of a MediaFile through readMediaUrl. Unlike the neighbouring getters, it
     * seeds stateIndex from callCounter.
     */
    public static String getMediaUrl(MediaFile mediaFile) {
        stateIndex = (callCounter + 111) % 128;
        String readMediaUrl = readMediaUrl(mediaFile);
        int counter = callCounter + 39;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return readMediaUrl;
    }

    /**
     * Computes the parity before the read, so the branch that follows depends on the counter value
     * from before readRewardedAdInfo changes the counters.
     */
    public static AdInfo getRewardedAdInfo(RewardedAd rewardedAd) {
        int counter = callCounter + 59;
        stateIndex = counter % 128;
        int parity = counter % 2;
        AdInfo readRewardedAdInfo = readRewardedAdInfo(rewardedAd);
        if (parity == 0) {
            int trap = 12 / 0;
        }
        return readRewardedAdInfo;
    }

    /**
     * Returns the AdInfo of an InterstitialAd, with no parity test in this wrapper itself.
     */
    public static AdInfo getInterstitialAdInfo(InterstitialAd interstitialAd) {
        stateIndex = (callCounter + 17) % 128;
        AdInfo readInterstitialAdInfo = readInterstitialAdInfo(interstitialAd);
        callCounter = (stateIndex + 117) % 128;
        return readInterstitialAdInfo;
    }

    /**
     * Returns the reward type string that readRewardType reads from the Reward.
     */
    public static String getRewardType(Reward reward) {
        callCounter = (stateIndex + 123) % 128;
        String readRewardType = readRewardType(reward);
        callCounter = (stateIndex + 5) % 128;
        return readRewardType;
    }

    /**
     * Returns the integer reward amount. On the normal path it reseeds stateIndex afterwards from
     * the updated callCounter.
     */
    public static int getRewardAmount(Reward reward) {
        int counter = stateIndex + 71;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            readRewardAmount(reward);
            throw null;
        }
        int readRewardAmount = readRewardAmount(reward);
        stateIndex = (callCounter + 67) % 128;
        return readRewardAmount;
    }

    /**
     * Returns the raw impression data string that readRawData reads from ImpressionData.
     */
    public static String getRawData(ImpressionData impressionData) {
        callCounter = (stateIndex + 95) % 128;
        String readRawData = readRawData(impressionData);
        callCounter = (stateIndex + 57) % 128;
        return readRawData;
    }

    /**
     * Installs the video event listener on the controller through applyVideoListener; the parity
     * is taken from stateIndex + 31 before that call.
     */
    public static void setVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int counter = stateIndex + 31;
        callCounter = counter % 128;
        int parity = counter % 2;
        applyVideoListener(videoController, videoEventListener);
        if (parity != 0) {
            int trap = 26 / 0;
        }
    }

    /**
     * Installs the banner listener through applyBannerListener. Here the counter is seeded from
     * callCounter rather than stateIndex.
     */
    public static void setBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int counter = callCounter + 109;
        stateIndex = counter % 128;
        int parity = counter % 2;
        applyBannerListener(bannerAdView, bannerAdEventListener);
        if (parity == 0) {
            throw null;
        }
        callCounter = (stateIndex + 1) % 128;
    }

    /**
     * Installs the rewarded-ad listener with no parity test in this wrapper; it updates
     * callCounter before the call and stateIndex after it.
     */
    public static void setRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        callCounter = (stateIndex + 89) % 128;
        applyRewardedListener(rewardedAd, rewardedAdEventListener);
        stateIndex = (callCounter + 57) % 128;
    }

    /**
     * Installs the interstitial listener and then reseeds callCounter from stateIndex.
     */
    public static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        callCounter = (stateIndex + 59) % 128;
        applyInterstitialListener(interstitialAd, interstitialAdEventListener);
        callCounter = (stateIndex + 31) % 128;
    }

    /**
     * Reports the version string of the Yandex library as returned by MobileAds.getLibraryVersion,
     * with counter updates around the call.
     */
    @Override
    public final String getSdkVersion() {
        stateIndex = (callCounter + 1) % 128;
        String libraryVersion = MobileAds.getLibraryVersion();
        stateIndex = (callCounter + 103) % 128;
        return libraryVersion;
    }

    // Lookup tables and switches used by the string decoders.
    private static char[] charTable = new char[]{};
    /**
     * Subtracted from every character that decodeSegments looks up in segmentTable.
     */
    private static int tableShift = 118;
    private static char[] segmentTable = new char[]{};
    // Counters mixed into the control flow of every method.
    private static int callCounter = 0;
    /**
     * Starts at 1 while callCounter starts at 0. Both fields are static, so every instance and
     * every caller advances the same pair of values.
     */
    private static int stateIndex = 1;
    /**
     * useBytes chooses the byte-driven branch of decodeSegments, and when it is false, useChars
     * chooses between the char-driven and the index-driven branches.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

    /**
     * The unchecked cast to the inferred type lets a checked Throwable propagate without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(th) so the
     * compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Registers the listener on the given VideoController with a single call to
     * setVideoEventListener.
     */
    private static void applyVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int counter = stateIndex + 37;
        callCounter = counter % 128;
        int parity = counter % 2;
        videoController.setVideoEventListener(videoEventListener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Registers the banner listener on the view and, on the normal path, reseeds stateIndex from
     * callCounter + 17.
     */
    private static void applyBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int counter = stateIndex + 119;
        callCounter = counter % 128;
        int parity = counter % 2;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        if (parity != 0) {
            throw null;
        }
        stateIndex = (callCounter + 17) % 128;
    }

    /**
     * Registers the rewarded listener through setAdEventListener, then updates stateIndex.
     */
    private static void applyRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        int counter = stateIndex + 29;
        callCounter = counter % 128;
        int parity = counter % 2;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        if (parity != 0) {
            throw null;
        }
        stateIndex = (callCounter + 49) % 128;
    }

    /**
     * Registers the interstitial listener with the same setAdEventListener call name used for
     * RewardedAd.
     */
    private static void applyInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int counter = stateIndex + 57;
        callCounter = counter % 128;
        int parity = counter % 2;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        if (parity != 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Reads the ad unit id through AdInfo.getAdUnitId; a null AdInfo throws NullPointerException
     * here.
     */
    private static String readAdUnitId(AdInfo adInfo) {
        callCounter = (stateIndex + 119) % 128;
        String adUnitId = adInfo.getAdUnitId();
        int counter = callCounter + 89;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return adUnitId;
    }

    /**
     * Reads VideoAd.getInfo, with the branch chosen by the parity of callCounter + 89.
     */
    private static String readVideoAdInfo(VideoAd videoAd) {
        int counter = callCounter + 89;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            videoAd.getInfo();
            throw null;
        }
        String info = videoAd.getInfo();
        stateIndex = (callCounter + 55) % 128;
        return info;
    }

    /**
     * Reads VideoAd.getMediaFile and returns it unchanged, updating both counters in sequence.
     */
    private static MediaFile readMediaFile(VideoAd videoAd) {
        callCounter = (stateIndex + 73) % 128;
        MediaFile mediaFile = videoAd.getMediaFile();
        stateIndex = (callCounter + 37) % 128;
        return mediaFile;
    }

    /**
     * Reads the URL before either parity test, so the SDK call is made whichever branch follows.
     */
    private static String readMediaUrl(MediaFile mediaFile) {
        int counter = callCounter + 35;
        stateIndex = counter % 128;
        int parity = counter % 2;
        String url = mediaFile.getUrl();
        if (parity == 0) {
            int trap = 75 / 0;
        }
        int next = stateIndex + 9;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Reads RewardedAd.getInfo, with the branch chosen by the parity of callCounter + 15.
     */
    private static AdInfo readRewardedAdInfo(RewardedAd rewardedAd) {
        int counter = callCounter + 15;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            rewardedAd.getInfo();
            throw null;
        }
        return rewardedAd.getInfo();
    }

    /**
     * Reads InterstitialAd.getInfo, then tests the parity of the updated callCounter + 31.
     */
    private static AdInfo readInterstitialAdInfo(InterstitialAd interstitialAd) {
        callCounter = (stateIndex + 89) % 128;
        AdInfo info = interstitialAd.getInfo();
        int counter = callCounter + 31;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 65 / 0;
        }
        return info;
    }

    /**
     * Reads Reward.getType after fixing the parity, then reseeds callCounter from stateIndex + 5.
     */
    private static String readRewardType(Reward reward) {
        int counter = stateIndex + 77;
        callCounter = counter % 128;
        int parity = counter % 2;
        String type = reward.getType();
        if (parity != 0) {
            int trap = 71 / 0;
        }
        callCounter = (stateIndex + 5) % 128;
        return type;
    }

    /**
     * Reads Reward.getAmount; on the normal path callCounter is then reseeded from stateIndex +
     * 83.
     */
    private static int readRewardAmount(Reward reward) {
        int counter = callCounter + 21;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            reward.getAmount();
            throw null;
        }
        int amount = reward.getAmount();
        callCounter = (stateIndex + 83) % 128;
        return amount;
    }

    /**
     * Reads ImpressionData.getRawData, with the branch chosen by the parity of stateIndex + 97.
     */
    private static String readRawData(ImpressionData impressionData) {
        int counter = stateIndex + 97;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            impressionData.getRawData();
            throw null;
        }
        return impressionData.getRawData();
    }

    /**
     * Decodes a string by looking up each source element in segmentTable and subtracting
     * tableShift. The source is the filler bytes, the encoded chars or originalIndices, chosen by
     * useBytes and useChars.
     */
    private static String decodeSegments(String encoded, int offset, int[] originalIndices, String filler) {
        char[] modifiableKey;
        byte[] modifiableFiller;
        try {
            // Both conversions happen before the lock is taken. A null filler or encoded string
            // simply yields a null array.
            modifiableFiller = filler != null ? filler.getBytes("") : null;
            modifiableKey = encoded != null ? encoded.toCharArray() : null;
            // DecodeState4 holds the loop index and length as shared static fields, so the lock
            // keeps concurrent decodes from overwriting each other's position.
            synchronized (DecodeState4.lock) {
                char[] sourceSegments = segmentTable;
                int keyOffset = tableShift;
                // In the byte branch the offset is added to each element, while the two other
                // branches subtract it.
                if (useBytes) {
                    int maxIndex = modifiableFiller.length;
                    DecodeState4.length = maxIndex;
                    char[] segments = new char[maxIndex];
                    DecodeState4.index = 0;
                    while (true) {
                        int i = DecodeState4.index;
                        int length = DecodeState4.length;
                        if (i >= length) {
                            break;
                        }
                        int pos = DecodeState4.index;
                        // Reads the source back to front, so for a source of length 3 output 0
                        // comes from element 2 and output 2 from element 0. The index is element +
                        // offset; for example, element 5 with offset 127 reads segmentTable[132],
                        // minus tableShift.
                        segments[pos] = (char) (sourceSegments[modifiableFiller[length - 1 - i] + offset] - keyOffset);
                        DecodeState4.index = pos + 1;
                    }
                    return new String(segments);
                } else {
                    if (useChars) {
                        int maxIndex = modifiableKey.length;
                        DecodeState4.length = maxIndex;
                        char[] segments = new char[maxIndex];
                        DecodeState4.index = 0;
                        while (true) {
                            int i = DecodeState4.index;
                            int length = DecodeState4.length;
                            if (i >= length) {
                                break;
                            }
                            int pos = DecodeState4.index;
                            // Same reversed walk as the byte branch, but the table index is char
                            // value minus offset.
                            segments[pos] = (char) (sourceSegments[modifiableKey[length - 1 - i] - offset] - keyOffset);
                            DecodeState4.index = pos + 1;
                        }
                        return new String(segments);
                    } else {
                        int maxIndex = originalIndices.length;
                        DecodeState4.length = maxIndex;
                        char[] segments = new char[maxIndex];
                        DecodeState4.index = 0;
                        while (true) {
                            int i = DecodeState4.index;
                            int length = DecodeState4.length;
                            if (i >= length) {
                                break;
                            }
                            int pos = DecodeState4.index;
                            // Same reversed walk, driven by the int array and again subtracting
                            // the offset.
                            segments[pos] = (char) (sourceSegments[originalIndices[length - 1 - i] - offset] - keyOffset);
                            DecodeState4.index = pos + 1;
                        }
                        return new String(segments);
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, such as an unknown charset name or an index outside segmentTable, is
            // rethrown as it is rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Decodes a slice of charTable in up to four steps: an optional bit-mixing pass driven by
     * flags, a left rotation, an optional reversal when boo is true, and a final subtraction.
     */
    private static String decodeChars(String flags, boolean boo, int[] prmsTmp) {
        byte[] modifiableFiller;
        try {
            modifiableFiller = flags != null ? flags.getBytes("") : null;
            synchronized (ByteDecodeState.lock) {
                // The parameter array holds, in order, the start in charTable, the length, the
                // amount to subtract and the rotation count, so it needs at least four elements.
                int indexOffset = prmsTmp[0];
                int keyLength = prmsTmp[1];
                int filler = prmsTmp[2];
                int rotationIterations = prmsTmp[3];
                char[] sourceSegments = charTable;
                char[] result = new char[keyLength];
                // Copies the slice; a start plus length beyond charTable throws
                // ArrayIndexOutOfBoundsException, which is rethrown below.
                System.arraycopy(sourceSegments, indexOffset, result, 0, keyLength);
                if (modifiableFiller != null) {
                    char[] newResult = new char[keyLength];
                    ByteDecodeState.index = 0;
                    char temp1 = 0;
                    while (true) {
                        int i = ByteDecodeState.index;
                        if (i >= keyLength) {
                            break;
                        }
                        if (modifiableFiller[i] == 1) {
                            // Each output is twice the input, plus the flag bit when that byte
                            // equals 1, minus the previous output. For example, input 3 with flag
                            // 1 and previous 0 gives 7, and the next input 4 with flag 0 gives 8 -
                            // 7 = 1.
                            newResult[i] = (char) ((result[i] << 1) + 1 - temp1);
                        } else {
                            newResult[i] = (char) ((result[i] << 1) - temp1);
                        }
                        temp1 = newResult[i];
                        ByteDecodeState.index = i + 1;
                    }
                    result = newResult;
                }
                // Rotates left by rotationIterations. For example, with length 5 and rotation 2,
                // elements 0 and 1 move to positions 3 and 4, and elements 2 to 4 move to
                // positions 0 to 2; a rotation larger than the length throws.
                if (rotationIterations > 0) {
                    char[] tmp = new char[keyLength];
                    System.arraycopy(result, 0, tmp, 0, keyLength);
                    int newOffset = keyLength - rotationIterations;
                    System.arraycopy(tmp, 0, result, newOffset, rotationIterations);
                    System.arraycopy(tmp, rotationIterations, result, 0, keyLength - rotationIterations);
                }
                // Reverses the whole array after the rotation, so the order of these two steps
                // affects the result.
                if (boo) {
                    char[] swap = new char[keyLength];
                    ByteDecodeState.index = 0;
                    while (true) {
                        int i = ByteDecodeState.index;
                        if (i >= keyLength) {
                            break;
                        } else {
                            swap[i] = result[keyLength - i - 1];
                            ByteDecodeState.index = i + 1;
                        }
                    }
                    result = swap;
                }
                // Subtracts the third parameter from every character, and only when it is
                // positive.
                if (filler > 0) {
                    ByteDecodeState.index = 0;
                    while (true) {
                        int i = ByteDecodeState.index;
                        if (i >= keyLength) {
                            break;
                        }
                        result[i] = (char) (result[i] - prmsTmp[2]);
                        ByteDecodeState.index = i + 1;
                    }
                }
                return new String(result);
            }
        } catch (Throwable th) {
            // Checked exceptions, such as the one getBytes declares, leave through rethrow without
            // being wrapped.
            throw rethrow(th);
        }
    }
}
