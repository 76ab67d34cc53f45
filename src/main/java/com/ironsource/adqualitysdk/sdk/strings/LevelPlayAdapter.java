/*
 * Connects a caller to the IronSource and LevelPlay mediation SDKs. createFactoryMap builds a
 * table from string keys to handlers, and each handler casts its arguments and forwards them to
 * one static helper. resolveClass maps a class-name string to one of the SDK classes, and
 * getSdkVersion reports the SDK version. Every handler key and every class name it compares
 * against is produced at run time by decodeString, which reads a slice of the static character
 * table filled once in the static initializer. The static helpers come in public/private pairs:
 * the public one delegates to the private one that touches the SDK object. Almost every method
 * also rewrites the shared static counters flowIndex and flowCounter, and several branch on their
 * parity, so what a call does can depend on the calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.StringDecoder;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdAdapterInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdViewBinderInterface;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.internal.NativeAdViewHolder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.unity3d.ironsourceads.IronSourceAds;
import com.unity3d.ironsourceads.banner.BannerAdInfo;
import com.unity3d.ironsourceads.banner.BannerAdRequest;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.ironsourceads.banner.BannerAdViewListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.ironsourceads.interstitial.InterstitialAdInfo;
import com.unity3d.ironsourceads.interstitial.InterstitialAdListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAdRequest;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.ironsourceads.rewarded.RewardedAdInfo;
import com.unity3d.ironsourceads.rewarded.RewardedAdListener;
import com.unity3d.ironsourceads.rewarded.RewardedAdRequest;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The three overridden methods, createFactoryMap, resolveClass and getSdkVersion, are the entry
 * points. Every other method is static and is reached through the handlers that createFactoryMap
 * registers, so changing a helper's signature means changing the handler that casts arguments for
 * it.
 */
public final class LevelPlayAdapter extends BridgeBase {

    /**
     * Shared counter with no synchronization. Each update has the form (other counter + positive
     * constant) % 128, so it stays between 0 and 127. It starts at 0 by default, and several
     * methods use the parity of the sum they just computed to choose a branch.
     */
    private static int flowCounter;
    /**
     * Partner counter to flowCounter. It starts at 1 and is updated with the same "+ constant, %
     * 128" pattern, so its value at any moment depends on which methods ran before and in what
     * order.
     */
    private static int flowIndex = 1;
    /**
     * Filled once in the static initializer. decodeString reads length characters from it starting
     * at an offset, so every offset plus length passed to decodeString must stay within its 1642
     * slots.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the character position inside decodeString. The final narrowing to char keeps
     * only the low 16 bits of each XOR result, so only the low 16 bits of each product affect the
     * output.
     */
    private static long decodeSeed;

    // Character table that decodeString reads its slices from.
    static {
        // Allocated with the same 1642 count that StringDecoder.decode is told to fill, starting
        // at position 0. decodeString indexes this array directly, so the allocation size and the
        // fill count must agree.
        char[] tmp = new char[1642];
        StringDecoder.decode("", "ISO-8859-1", tmp, 0, 1642);
        // The array is published to the static field only after decode returns. Class
        // initialization runs this whole block before any static method of the class, such as
        // decodeString, can run.
        encodedChars = tmp;
        decodeSeed = -7396468291709089227L;
    }

    /**
     * Passes initSdk unchanged to BridgeBase. This class keeps no instance fields of its own, so
     * its instances differ only in what BridgeBase stores.
     */
    public LevelPlayAdapter(String initSdk) {
        super(initSdk);
    }

    /**
     * Builds a new map on every call. Each entry pairs a key string decoded at call time with an
     * anonymous BridgeHandler that reads its arguments by position, casts them and forwards them
     * to one static helper. The keys are interned. If two keys ever decode to the same text, the
     * later put replaces the earlier handler under that key.
     */
    @Override
    public final Map<String, BridgeHandler> createFactoryMap() {
        HashMap<String, BridgeHandler> handlers = new HashMap<>();

        // Each decodeString call takes a key char, a length and a table offset computed from
        // platform calls at the moment of the call. Editing any of these expressions changes which
        // text the handler is registered under, and callers look handlers up by that text.
        char placementKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        handlers.put(
                decodeString(
                        placementKey,
                        16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        1399 - View.resolveSize(0, 0)
                ).intern(),
                new BridgeHandler() {
                    // args.get(0) must be a Placement or null. An empty list throws
                    // IndexOutOfBoundsException, and an element of another type throws
                    // ClassCastException, before extractPlacementName runs. A null element reaches
                    // getPlacementName, which returns null for it. The CallContext is not read by
                    // this or any other handler here.
                    @Override
                    public final Object invoke(List<Object> args, CallContext context) {
                        return extractPlacementName((Placement) args.get(0));
                    }
                }
        );
        // Second entry. It forwards a banner layout to getBannerPlacementName, which reads the
        // layout's placement name.
        float bannerMinVolume = AudioTrack.getMinVolume();
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        handlers.put(
                decodeString(
                        (char) (6146 - (bannerMinVolume > 0.0F ? 1 : bannerMinVolume == 0.0F ? 0 : -1)),
                        (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 29,
                        View.resolveSizeAndState(0, 0, 0) + 1415
                ).intern(),
                new BridgeHandler() {
                    // Unlike the placement handler, this one does not filter out a null layout.
                    // readPlacementName calls getPlacementName on the layout directly, so a null
                    // element ends in a NullPointerException there.
                    @Override
                    public final Object invoke(List<Object> args, CallContext context) {
                        return getBannerPlacementName((IronSourceBannerLayout) args.get(0));
                    }
                }
        );
        handlers.put(decodeString(
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                21 - Color.alpha(0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1443
        ).intern(), new BridgeHandler() {
            // Returns the JSONObject that ImpressionData.getAllData provides, reached through
            // getImpressionJson and readImpressionJson. A null element throws NullPointerException
            // inside readImpressionJson, because that method does not check for null.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return getImpressionJson((ImpressionData) args.get(0));
            }
        });
        // The key, length and offset for the add-listener entry are computed into locals first.
        // The decoded text is fixed by what these platform calls return at run time.
        char addListenerKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 36664);
        int addListenerLength = Color.rgb(0, 0, 0) + 16777241;
        float maxVolume = AudioTrack.getMaxVolume();
        handlers.put(decodeString(
                addListenerKey,
                addListenerLength,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1463
        ).intern(), new BridgeHandler() {
            // This entry and the other three listener-registration entries return null to the
            // caller, because the helpers they forward to are void.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The listener reaches IronSource.addImpressionDataListener through
                // addImpressionListener and registerIronSourceListener. The matching removal entry
                // registered next forwards to IronSource.removeImpressionDataListener instead.
                addImpressionListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        handlers.put(decodeString(
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                76 - AndroidCharacter.getMirror('0'),
                1489 + KeyEvent.keyCodeFromString("")
        ).intern(), new BridgeHandler() {
            // Removal counterpart of the previous entry. It goes through removeImpressionListener
            // and unregisterIronSourceListener to the IronSource SDK.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                removeImpressionListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        // The entries from here to the native-ad entry serve the LevelPlay impression API. The
        // four before them serve the IronSource one, so each impression-data type has its own JSON
        // and listener entries.
        char levelPlayJsonKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int levelPlayJsonLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decodeString(
                levelPlayJsonKey,
                levelPlayJsonLength,
                1518 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
        ).intern(), new BridgeHandler() {
            // Casts to LevelPlayImpressionData and returns the JSONObject from its getAllData,
            // through getLevelPlayImpressionJson. A null element fails in
            // readLevelPlayImpressionJson with NullPointerException.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return getLevelPlayImpressionJson((LevelPlayImpressionData) args.get(0));
            }
        });
        char levelPlayAddKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(decodeString(
                levelPlayAddKey,
                31 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1546
        ).intern(), new BridgeHandler() {
            // Registers the listener with LevelPlay.addImpressionDataListener through
            // addLevelPlayListener and registerLevelPlayListener.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                addLevelPlayListener((LevelPlayImpressionDataListener) args.get(0));
                return null;
            }
        });
        handlers.put(decodeString(
                (char) (-16777216 - Color.rgb(0, 0, 0)),
                33 - (android.os.Process.myTid() >> 22),
                (1577 - (ViewConfiguration.getEdgeSlop() >> 16))
        ).intern(), new BridgeHandler() {
            // Removal counterpart. It goes through removeLevelPlayListener and
            // unregisterLevelPlayListener to LevelPlay.removeImpressionDataListener.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                removeLevelPlayListener((LevelPlayImpressionDataListener) args.get(0));
                return null;
            }
        });
        handlers.put(decodeString(
                (char) (50645 - TextUtils.lastIndexOf("", '0', 0, 0)),
                19 - View.MeasureSpec.getMode(0),
                (-16775606 - Color.rgb(0, 0, 0))
        ).intern(), new BridgeHandler() {
            // The only two-argument entry: args.get(0) is the native ad and args.get(1) is its
            // listener. A list with fewer than two elements throws IndexOutOfBoundsException. A
            // null ad throws NullPointerException in setNativeAdListener when setListener is
            // called on it.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                bindNativeAdListener((LevelPlayNativeAd) args.get(0), (LevelPlayNativeAdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(
                (char) View.MeasureSpec.getSize(0),
                13 + (ViewConfiguration.getDoubleTapTimeout() >> 16),
                1629 + Gravity.getAbsoluteGravity(0, 0)
        ).intern(), new BridgeHandler() {
            // Returns the server data string of an AdData through extractServerData and
            // readServerData. A null AdData is not checked and fails when getServerData is called.
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return extractServerData((AdData) args.get(0));
            }
        });

        // Updates the shared counter after the map is built. For example, with flowIndex still at
        // its initial 1, this sets flowCounter to (1 + 3) % 128 = 4, which changes the parity
        // later methods see.
        flowCounter = (flowIndex + 3) % 128;
        // The caller gets a fresh HashMap. Changes it makes to the map do not affect the map built
        // by any later call.
        return handlers;
    }

    // Resolves a class from its decoded name; the hash picks the candidate first.
    @Override
    public final Class resolveClass(String className) {
        // The hash only narrows the choice. Inside each case, equals against the decoded name
        // confirms the match, so a different string with a colliding hash fails the check and
        // reaches the final return null. Strings with different hashes are necessarily different,
        // so each case matches at most one name. A null className throws NullPointerException at
        // hashCode.
        switch (className.hashCode()) {
            case -2063883567: {
                float complexToFloat = TypedValue.complexToFloat(0);
                float maxVolume = AudioTrack.getMaxVolume();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The comparison string is decoded and interned only after its hash has matched.
                // Each call therefore runs at most one decodeString, and never for a hash with no
                // case.
                if (className.equals(decodeString(
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33679),
                        19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 616
                ).intern())) {
                    // After a successful match, most cases return a class directly without
                    // touching the counters. The exceptions below update a counter, or return only
                    // when a parity condition holds.
                    return LevelPlayMediaView.class;
                }
                break;
            }
            case -2054763962:
                if (className.equals(decodeString(
                        (char) TextUtils.getOffsetBefore("", 0),
                        25 - View.getDefaultSize(0, 0),
                        591 - (android.os.Process.myTid() >> 22)
                ).intern())) {
                    // The LevelPlay native-ad types resolved across the switch are the ad, its
                    // listener, media view, layout, data, adapter data and view holder. They
                    // correspond to the handler that binds a native-ad listener.
                    return LevelPlayNativeAdListener.class;
                }
                break;
            case -2044561387:
                if (className.equals(decodeString(
                        (char) (51251 - (KeyEvent.getMaxKeyCode() >> 16)),
                        21 - Color.argb(0, 0, 0, 0),
                        719 - ExpandableListView.getPackedPositionGroup(0L)
                ).intern())) {
                    return NativeAdDataInterface.class;
                }
                break;
            case -2012752057:
                if (className.equals(decodeString(
                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                        23 - (ViewConfiguration.getScrollBarSize() >> 8),
                        1230 - View.combineMeasuredStates(0, 0)
                ).intern())) {
                    return LevelPlayInterstitialAd.class;
                }
                break;
            case 846220331:
                if (className.equals(decodeString(
                        (char) (41481 + TextUtils.indexOf("", "")),
                        23 - View.combineMeasuredStates(0, 0),
                        1345 + View.resolveSizeAndState(0, 0, 0)
                ).intern())) {
                    // The class is returned only when the sum is even. With flowIndex at 1, 1 + 89
                    // = 90 is even and LevelPlayImpressionData.class comes back. With flowIndex at
                    // 2 the sum is 91, the case breaks, and the method returns null even though
                    // the name matched.
                    int temp = flowIndex + 89;
                    flowCounter = temp % 128;
                    if (temp % 2 == 0) {
                        return LevelPlayImpressionData.class;
                    }
                }
                break;
            case -1879025222: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23105);
                int length = 9 - View.MeasureSpec.getMode(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeString(
                        key,
                        length,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 356
                ).intern())) {
                    // DTBAdView is the one class from the Amazon ads library in this switch. The
                    // case for hash 2019413793 can also return it, depending on parity.
                    return DTBAdView.class;
                }
                break;
            }
            case -1810844504: {
                char key = (char) (40774 - Color.blue(0));
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(decodeString(
                        key,
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 19,
                        1076 - (ViewConfiguration.getFadingEdgeLength() >> 16)
                ).intern())) {
                    return BannerAdViewListener.class;
                }
                break;
            }
            case -1704786309:
                if (className.equals(decodeString(
                        (char) TextUtils.getCapsMode("", 0, 0),
                        AndroidCharacter.getMirror('0') - 28,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 90
                ).intern())) {
                    // InterstitialActivity is also returned by the case for hash -1406023077.
                    // Since those hashes differ, two distinct names resolve to the same class.
                    return InterstitialActivity.class;
                }
                break;
            case -1678289205:
                if (className.equals(decodeString(
                        (char) (3452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        48 + (ViewConfiguration.getTouchSlop() >> 8),
                        42 - TextUtils.indexOf("", "", 0, 0)
                ).intern())) {
                    // ControllerActivity is also returned by the case for hash 663296747, so two
                    // distinct names map to it.
                    return ControllerActivity.class;
                }
                break;
            case -1555060867: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeString(
                        (char) (43246 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        28 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1) + 1303
                ).intern())) {
                    return LevelPlayRewardedAdListener.class;
                }
                break;
            }
            case -1406023077: {
                float minVolume = AudioTrack.getMinVolume();
                if (className.equals(decodeString(
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        50 - ExpandableListView.getPackedPositionType(0L),
                        (byte) KeyEvent.getModifierMetaStateMask() + 111
                ).intern())) {
                    // The second name that resolves to InterstitialActivity. Its decoded length
                    // and offset differ from the first case's, so the strings read different parts
                    // of the table.
                    return InterstitialActivity.class;
                }
                break;
            }
            case -1282106699:
                if (className.equals(decodeString(
                        (char) (59713 - (android.os.Process.myTid() >> 22)),
                        49 - MotionEvent.axisFromString(""),
                        894 - (ViewConfiguration.getPressedStateDuration() >> 16)
                ).intern())) {
                    // LevelPlayBannerAdView is also returned by the case for hash 1266525324. That
                    // case additionally advances flowCounter before returning.
                    return LevelPlayBannerAdView.class;
                }
                break;
            case -1276273849: {
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeString(
                        key,
                        (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 22,
                        (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 336
                ).intern())) {
                    return ImpressionDataListener.class;
                }
                break;
            }
            case -1115843213: {
                char key = (char) ExpandableListView.getPackedPositionType(0L);
                int length = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeString(
                        key,
                        length,
                        322 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                ).intern())) {
                    return ImpressionData.class;
                }
                break;
            }
            case -1088585376: {
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int length = 29 + (ViewConfiguration.getEdgeSlop() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeString(
                        key,
                        length,
                        945 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                ).intern())) {
                    return LevelPlayBannerAdViewListener.class;
                }
                break;
            }
            case -989825485: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decodeString(
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        19 + (ViewConfiguration.getTouchSlop() >> 8),
                        633 - android.os.Process.getGidForName("")
                ).intern())) {
                    // Besides returning the class, a match here advances flowCounter from
                    // flowIndex. This changes the parity that the next counter-dependent call
                    // sees.
                    flowCounter = (flowIndex + 23) % 128;
                    return AdapterNativeAdData.class;
                }
                break;
            }
            case -838208757:
                if (className.equals(decodeString(
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 57757),
                        18 - (ViewConfiguration.getScrollBarSize() >> 8),
                        653 - (ViewConfiguration.getLongPressTimeout() >> 16)
                ).intern())) {
                    return NativeAdViewHolder.class;
                }
                break;
            case -643050252: {
                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decodeString(
                        key,
                        46 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 175
                ).intern())) {
                    // OpenUrlActivity is also returned by the case for hash 1517126868, so either
                    // of two names resolves to it.
                    return OpenUrlActivity.class;
                }
                break;
            }
            case -609786639:
                if (className.equals(decodeString(
                        (char) (28191 + TextUtils.indexOf("", '0')),
                        10 - Color.argb(0, 0, 0, 0),
                        1170 - TextUtils.lastIndexOf("", '0', 0)
                ).intern())) {
                    return RewardedAd.class;
                }
                break;
            case -559540471: {
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int length = 30 + View.MeasureSpec.makeMeasureSpec(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeString(
                        key,
                        length,
                        489 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                ).intern())) {
                    return LevelPlayRewardedVideoListener.class;
                }
                break;
            }
            case -498709917:
                if (className.equals(decodeString(
                        (char) (android.os.Process.getGidForName("") + 1),
                        22 - View.getDefaultSize(0, 0),
                        1128 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                ).intern())) {
                    return InterstitialAdListener.class;
                }
                break;
            case -498060603:
                if (className.equals(decodeString(
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        9 - View.combineMeasuredStates(0, 0),
                        15 + (ViewConfiguration.getFadingEdgeLength() >> 16)
                ).intern())) {
                    // As with the AdapterNativeAdData case, a match advances flowCounter before
                    // returning Placement.class.
                    flowCounter = (flowIndex + 95) % 128;
                    return Placement.class;
                }
                break;
            case -393802555: {
                char key = (char) (11123 + TextUtils.getOffsetBefore("", 0));
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeString(
                        key,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17,
                        1195 + View.MeasureSpec.makeMeasureSpec(0, 0)
                ).intern())) {
                    return RewardedAdListener.class;
                }
                break;
            }
            case -284636416:
                if (className.equals(decodeString(
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        15 + KeyEvent.normalizeMetaState(0),
                        1004 - (ViewConfiguration.getPressedStateDuration() >> 16)
                ).intern())) {
                    return BannerAdRequest.class;
                }
                break;
            case -154075626: {
                char key = (char) View.resolveSizeAndState(0, 0, 0);
                int length = 21 - Color.alpha(0);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeString(
                        key,
                        length,
                        805 + (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)
                ).intern())) {
                    return NativeAdSmashListener.class;
                }
                break;
            }
            case -153002112:
                if (className.equals(decodeString(
                        (char) Color.alpha(0),
                        45 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        1031 - Gravity.getAbsoluteGravity(0, 0)
                ).intern())) {
                    // Updates flowIndex rather than flowCounter, unlike the other counter-updating
                    // matches. BannerAdView is also returned by the case for hash 308060116, which
                    // leaves the counters alone.
                    flowIndex = (flowCounter + 121) % 128;
                    return BannerAdView.class;
                }
                break;
            case 30304559:
                if (className.equals(decodeString(
                        (char) TextUtils.getTrimmedLength(""),
                        36 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        -16776698 - Color.rgb(0, 0, 0)
                ).intern())) {
                    return LevelPlayRewardedVideoManualListener.class;
                }
                break;
            case 85893348: {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeString(
                        (char) (12556 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                        18 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        973 + Gravity.getAbsoluteGravity(0, 0)
                ).intern())) {
                    // Returns the nested AdFormat type of IronSourceAds rather than a top-level
                    // class. A caller using the result gets the nested class object.
                    return IronSourceAds.AdFormat.class;
                }
                break;
            }
            case 149942051:
                if (className.equals(decodeString(
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        311 + View.combineMeasuredStates(0, 0)
                ).intern())) {
                    return IronSource.class;
                }
                break;
            case 204617641:
                if (className.equals(decodeString(
                        (char) (54917 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        19 - Color.red(0),
                        1283 - TextUtils.lastIndexOf("", '0', 0)
                ).intern())) {
                    return LevelPlayRewardedAd.class;
                }
                break;
            case 204897024: {
                char key = (char) TextUtils.getOffsetAfter("", 0);
                long uptime = SystemClock.uptimeMillis();
                long secondUptime = SystemClock.uptimeMillis();
                if (className.equals(decodeString(
                        key,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 20,
                        1151 - (secondUptime < 0L ? -1 : secondUptime == 0L ? 0 : 1)
                ).intern())) {
                    return InterstitialAdRequest.class;
                }
                break;
            }
            case 307677661: {
                char key = (char) Color.blue(0);
                long uptime = SystemClock.uptimeMillis();
                if (className.equals(decodeString(
                        key,
                        11 + (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0) + 992
                ).intern())) {
                    return BannerAdInfo.class;
                }
                break;
            }
            case 308060116: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int length = 13 + TextUtils.lastIndexOf("", '0');
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeString(
                        key,
                        length,
                        1020 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                ).intern())) {
                    // Second name for BannerAdView. This one returns without touching either
                    // counter.
                    return BannerAdView.class;
                }
                break;
            }
            case 320151695:
                if (className.equals(decodeString(
                        (char) (52737 + Color.red(0)),
                        13 - TextUtils.indexOf("", '0'),
                        View.MeasureSpec.getSize(0) + 1096
                ).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 334118616:
                if (className.equals(decodeString(
                        (char) View.resolveSizeAndState(0, 0, 0),
                        22 - android.os.Process.getGidForName(""),
                        TextUtils.indexOf("", "") + 397
                ).intern())) {
                    return LevelPlayBannerListener.class;
                }
                break;
            case 663296747: {
                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                long uptime = SystemClock.uptimeMillis();
                if (className.equals(decodeString(
                        key,
                        17 + (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        25 + ExpandableListView.getPackedPositionChild(0L)
                ).intern())) {
                    // Second name for ControllerActivity, matched after the decoded name is
                    // compared.
                    return ControllerActivity.class;
                }
                break;
            }
            case 766880816:
                if (className.equals(decodeString(
                        (char) View.resolveSizeAndState(0, 0, 0),
                        27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        777 + AndroidCharacter.getMirror('0')
                ).intern())) {
                    return NativeAdViewBinderInterface.class;
                }
                break;
            case 779287609: {
                char key = (char) (android.os.Process.myPid() >> 22);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeString(
                        key,
                        22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        220 - View.resolveSize(0, 0)
                ).intern())) {
                    // IronSourceBannerLayout is also returned by the case for hash 1180349927, so
                    // two names lead to the layout type that getBannerPlacementName accepts.
                    return IronSourceBannerLayout.class;
                }
                break;
            }
            case 823061407:
                if (className.equals(decodeString(
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        17 - TextUtils.getOffsetAfter("", 0),
                        767 + View.getDefaultSize(0, 0)
                ).intern())) {
                    return NativeAdInterface.class;
                }
                break;
            case 894546539:
                if (className.equals(decodeString(
                        (char) (20114 - ExpandableListView.getPackedPositionGroup(0L)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24,
                        671 + Color.green(0)
                ).intern())) {
                    return InternalNativeAdListener.class;
                }
                break;
            case 1052532031:
                if (className.equals(decodeString(
                        (char) KeyEvent.keyCodeFromString(""),
                        13 - TextUtils.indexOf("", '0', 0),
                        1181 - (ViewConfiguration.getScrollBarSize() >> 8)
                ).intern())) {
                    return RewardedAdInfo.class;
                }
                break;
            case 1069602180: {
                char key = (char) (View.MeasureSpec.getMode(0) + 16335);
                float minVolume = AudioTrack.getMinVolume();
                float pointLength = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeString(
                        key,
                        24 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        695 + (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)
                ).intern())) {
                    return NativeAdAdapterInterface.class;
                }
                break;
            }
            case 1081984916:
                if (className.equals(decodeString(
                        (char) View.MeasureSpec.getSize(0),
                        20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        784 - (android.os.Process.myPid() >> 22)
                ).intern())) {
                    return NativeAdLoadListener.class;
                }
                break;
            case 1180349927:
                if (className.equals(decodeString(
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 32647),
                        50 + (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        242 - ExpandableListView.getPackedPositionGroup(0L)
                ).intern())) {
                    // Second name for IronSourceBannerLayout.
                    return IronSourceBannerLayout.class;
                }
                break;
            case 1226831433: {
                char key = (char) (58573 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeString(
                        key,
                        16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        810 + AndroidCharacter.getMirror('0')
                ).intern())) {
                    // With flowIndex at 1, 1 + 49 = 50 is even and LevelPlayAdInfo.class is
                    // returned. With flowIndex at 2 the sum is 51, and the method falls through to
                    // null despite the matched name.
                    int temp3 = flowIndex;
                    temp3 += 49;
                    flowCounter = temp3 % 128;
                    if (temp3 % 2 == 0) {
                        return LevelPlayAdInfo.class;
                    }
                }
                break;
            }
            case 1266525324:
                if (className.equals(decodeString(
                        (char) (android.os.Process.myTid() >> 22),
                        21 - View.resolveSize(0, 0),
                        872 - ExpandableListView.getPackedPositionChild(0L)
                ).intern())) {
                    flowCounter = (flowIndex + 107) % 128;
                    // Second name for LevelPlayBannerAdView. A match also moves flowCounter to
                    // (flowIndex + 107) % 128; from flowIndex 1 that gives 108.
                    return LevelPlayBannerAdView.class;
                }
                break;
            case 1267145181:
                if (className.equals(decodeString(
                        (char) (60805 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        (byte) KeyEvent.getModifierMetaStateMask() + 19,
                        1110 + (ViewConfiguration.getWindowTouchSlop() >> 8)
                ).intern())) {
                    return InterstitialAdInfo.class;
                }
                break;
            case 1304950957: {
                char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int length = 15 + View.MeasureSpec.makeMeasureSpec(0, 0);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(decodeString(
                        key,
                        length,
                        groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1
                ).intern())) {
                    flowCounter = (flowIndex + 75) % 128;
                    // A match advances flowCounter. For example, with flowIndex 1 it becomes (1 +
                    // 75) % 128 = 76.
                    return AbstractAdapter.class;
                }
                break;
            }
            case 1325013503: {
                char key = (char) (46441 - TextUtils.getOffsetAfter("", 0));
                int length = 31 + Color.alpha(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decodeString(
                        key,
                        length,
                        1368 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                ).intern())) {
                    return LevelPlayImpressionDataListener.class;
                }
                break;
            }
            case 1432059210: {
                char key = (char) (57014 + (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int length = 40 + ExpandableListView.getPackedPositionChild(0L);
                float pointLength = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeString(
                        key,
                        length,
                        449 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)
                ).intern())) {
                    return LevelPlayRewardedVideoAutomaticListener.class;
                }
                break;
            }
            case 1517126868: {
                char key = (char) (44020 - android.os.Process.getGidForName(""));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeString(
                        key,
                        14 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        View.resolveSize(0, 0) + 160
                ).intern())) {
                    // Second name for OpenUrlActivity.
                    return OpenUrlActivity.class;
                }
                break;
            }
            case 1628896204: {
                char key = (char) (30894 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeString(
                        key,
                        27 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        740 - (android.os.Process.myTid() >> 22)
                ).intern())) {
                    return NativeAdInteractionListener.class;
                }
                break;
            }
            case 1715808775: {
                char key = (char) (15565 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeString(
                        key,
                        14 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        1330 - TextUtils.getOffsetBefore("", 0)
                ).intern())) {
                    // Here an odd sum returns and an even sum gives null, the reverse of the other
                    // gated cases. With flowCounter at 0 the sum is 73, odd, so
                    // LevelPlayReward.class comes back. With flowCounter at 1 the sum is 74 and
                    // the result is null. flowIndex is overwritten either way.
                    int temp2 = flowCounter + 73;
                    flowIndex = temp2 % 128;
                    if (temp2 % 2 != 0) {
                        return LevelPlayReward.class;
                    }
                }
                break;
            }
            case 1773831812: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(decodeString(
                        (char) (4163 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        13 + (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        577 + (ViewConfiguration.getScrollBarSize() >> 8)
                ).intern())) {
                    return NativeAdLayout.class;
                }
                break;
            }
            case 1870849118:
                if (className.equals(decodeString(
                        (char) (53993 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        (byte) KeyEvent.getModifierMetaStateMask() + 18,
                        1213 - (ViewConfiguration.getWindowTouchSlop() >> 8)
                ).intern())) {
                    return RewardedAdRequest.class;
                }
                break;
            case 1910059890: {
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                int length = 17 + Color.alpha(0);
                float minVolume = AudioTrack.getMinVolume();
                if (className.equals(decodeString(
                        key,
                        length,
                        560 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                ).intern())) {
                    return LevelPlayNativeAd.class;
                }
                break;
            }
            case 1910219460: {
                char key = (char) TextUtils.getCapsMode("", 0, 0);
                int length = 19 - TextUtils.indexOf("", "", 0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeString(
                        key,
                        length,
                        293 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                ).intern())) {
                    return BannerSmashListener.class;
                }
                break;
            }
            case 1955369613: {
                char key = (char) (-16768435 - Color.rgb(0, 0, 0));
                long uptime = SystemClock.uptimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeString(
                        key,
                        5 + (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        851 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                ).intern())) {
                    return AdData.class;
                }
                break;
            }
            case 1955530641:
                if (className.equals(decodeString(
                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                        6 + (ViewConfiguration.getScrollBarSize() >> 8),
                        554 - ExpandableListView.getPackedPositionType(0L)
                ).intern())) {
                    // A matched name yields one of two classes depending on parity. With
                    // flowCounter at 0 the sum is 33, odd, so AdInfo.class is returned. With
                    // flowCounter at 1 the sum is 34, even, so InternalNativeAdListener.class is
                    // returned; the case for hash 894546539 also returns that class.
                    int temp3 = flowCounter;
                    temp3 += 33;
                    flowIndex = temp3 % 128;
                    if (temp3 % 2 == 0) {
                        return InternalNativeAdListener.class;
                    }
                    return AdInfo.class;
                }
                break;
            case 2019413793: {
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(decodeString(
                        key,
                        31 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                        366 - View.resolveSize(0, 0)
                ).intern())) {
                    // A matched name returns one of two classes. With flowIndex at 1 the sum is
                    // 72, even, giving DTBAdView.class. With flowIndex at 2 the sum is 73, odd,
                    // giving NativeAdViewBinderInterface.class, which the case for hash 766880816
                    // also returns.
                    int temp1 = flowIndex + 71;
                    flowCounter = temp1 % 128;
                    if (temp1 % 2 == 0) {
                        return DTBAdView.class;
                    }
                    return NativeAdViewBinderInterface.class;
                }
                break;
            }
            case 2019599576:
                if (className.equals(decodeString(
                        (char) (52846 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        29 - (ViewConfiguration.getScrollBarSize() >> 8),
                        420 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)
                ).intern())) {
                    return LevelPlayInterstitialListener.class;
                }
                break;
            case 2102577435: {
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                long uptime = SystemClock.uptimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeString(
                        key,
                        32 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1253
                ).intern())) {
                    return LevelPlayInterstitialAdListener.class;
                }
                break;
            }
        }
        // Reached in three situations: the hash has no case, the equals check failed, or a
        // parity-gated case matched its name but its condition did not hold.
        return null;
    }

    /**
     * Returns null for a null placement without touching either counter. For a non-null placement
     * it reads Placement.getPlacementName, with the counters updated around that call.
     */
    private static String getPlacementName(Placement placement) {
        if (placement != null) {
            int temp2 = flowIndex;
            temp2 += 35;
            flowCounter = temp2 % 128;
            if (temp2 % 2 != 0) {
                placement.getPlacementName();
                throw null;
            }
            String placementName = placement.getPlacementName();
            int temp1 = flowCounter + 95;
            flowIndex = temp1 % 128;
            if (temp1 % 2 == 0) {
                throw null;
            }
            return placementName;
        }
        return null;
    }

    /**
     * Public entry used by the placement handler. It wraps getPlacementName between two flowIndex
     * updates, each derived from flowCounter.
     */
    public static String extractPlacementName(Placement placement) {
        flowIndex = (flowCounter + 91) % 128;
        String placementName = getPlacementName(placement);
        flowIndex = (flowCounter + 39) % 128;
        return placementName;
    }

    /**
     * Public entry used by the banner handler. It forwards to readPlacementName and then
     * recomputes flowIndex from flowCounter.
     */
    public static String getBannerPlacementName(IronSourceBannerLayout layout) {
        flowIndex = (flowCounter + 75) % 128;
        String readPlacementName = readPlacementName(layout);
        int temp3 = flowCounter + 3;
        flowIndex = temp3 % 128;
        if (temp3 % 2 == 0) {
            int trap = 13 / 0;
        }
        return readPlacementName;
    }

    /**
     * Performs no null check. The layout must be non-null, or the getPlacementName call throws
     * NullPointerException. The parity flag is taken before that call and is checked only after
     * it.
     */
    private static String readPlacementName(IronSourceBannerLayout layout) {
        int temp1 = flowCounter;
        temp1 += 115;
        flowIndex = temp1 % 128;
        boolean even = temp1 % 2 == 0;
        String placementName = layout.getPlacementName();
        if (even) {
            int trap = 80 / 0;
        }
        int temp2 = flowIndex + 19;
        flowCounter = temp2 % 128;
        if (temp2 % 2 != 0) {
            int trap = 3 / 0;
        }
        return placementName;
    }

    /**
     * Reads the server data string from AdData. data must be non-null, because getServerData is
     * called on it without a check.
     */
    private static String readServerData(AdData data) {
        int temp1 = flowCounter;
        temp1 += 105;
        flowIndex = temp1 % 128;
        if (temp1 % 2 == 0) {
            data.getServerData();
            throw null;
        }
        String serverData = data.getServerData();
        int temp2 = flowIndex + 77;
        flowCounter = temp2 % 128;
        if (temp2 % 2 != 0) {
            throw null;
        }
        return serverData;
    }

    /**
     * Public entry used by the server-data handler. It updates flowCounter from flowIndex and then
     * returns what readServerData gives.
     */
    public static String extractServerData(AdData data) {
        int temp1 = flowIndex + 89;
        flowCounter = temp1 % 128;
        if (temp1 % 2 != 0) {
            readServerData(data);
            throw null;
        }
        return readServerData(data);
    }

    /**
     * Returns the JSONObject from LevelPlayImpressionData.getAllData as it is. The parameter must
     * be non-null, and flowIndex is set before the read.
     */
    private static JSONObject readLevelPlayImpressionJson(LevelPlayImpressionData data) {
        flowIndex = (flowCounter + 115) % 128;
        JSONObject allData = data.getAllData();
        int temp3 = flowIndex + 83;
        flowCounter = temp3 % 128;
        if (temp3 % 2 != 0) {
            throw null;
        }
        return allData;
    }

    /**
     * Public entry for the LevelPlay JSON handler. It sets flowIndex from flowCounter and
     * delegates to readLevelPlayImpressionJson.
     */
    public static JSONObject getLevelPlayImpressionJson(LevelPlayImpressionData data) {
        int temp2 = flowCounter + 9;
        flowIndex = temp2 % 128;
        if (temp2 % 2 == 0) {
            readLevelPlayImpressionJson(data);
            throw null;
        }
        return readLevelPlayImpressionJson(data);
    }

    /**
     * Registers the listener with the LevelPlay SDK and then updates flowCounter from the new
     * flowIndex. Whatever LevelPlay does with a null or repeated listener is up to that SDK.
     */
    private static void registerLevelPlayListener(LevelPlayImpressionDataListener listener) {
        flowIndex = (flowCounter + 77) % 128;
        LevelPlay.addImpressionDataListener(listener);
        int temp1 = flowIndex + 25;
        flowCounter = temp1 % 128;
        if (temp1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public entry for the LevelPlay add-listener handler. It sets flowIndex, delegates to
     * registerLevelPlayListener, and then updates flowCounter from flowIndex.
     */
    public static void addLevelPlayListener(LevelPlayImpressionDataListener listener) {
        flowIndex = (flowCounter + 61) % 128;
        registerLevelPlayListener(listener);
        int temp3 = flowIndex + 111;
        flowCounter = temp3 % 128;
        if (temp3 % 2 != 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * Unregisters the listener from LevelPlay. It updates flowIndex before the call and
     * flowCounter after it.
     */
    private static void unregisterLevelPlayListener(LevelPlayImpressionDataListener dataListener) {
        flowIndex = (flowCounter + 7) % 128;
        LevelPlay.removeImpressionDataListener(dataListener);
        flowCounter = (flowIndex + 25) % 128;
    }

    /**
     * Public entry for the LevelPlay remove-listener handler. Both updates write flowIndex from
     * flowCounter, so the second one overwrites the first.
     */
    public static void removeLevelPlayListener(LevelPlayImpressionDataListener listener) {
        flowIndex = (flowCounter + 61) % 128;
        unregisterLevelPlayListener(listener);
        flowIndex = (flowCounter + 43) % 128;
    }

    /**
     * Registers with IronSource.addImpressionDataListener. This is the IronSource counterpart of
     * registerLevelPlayListener, and it writes flowCounter from flowIndex both before and after
     * the call.
     */
    private static void registerIronSourceListener(ImpressionDataListener listener) {
        flowCounter = (flowIndex + 11) % 128;
        IronSource.addImpressionDataListener(listener);
        int temp1 = flowIndex + 9;
        flowCounter = temp1 % 128;
        if (temp1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public entry for the IronSource add-listener handler. The parity flag is computed before
     * registerIronSourceListener runs, so the registration happens before that flag is checked.
     */
    public static void addImpressionListener(ImpressionDataListener listener) {
        int temp = flowCounter;
        temp += 103;
        flowIndex = temp % 128;
        boolean flag = temp % 2 == 0;
        registerIronSourceListener(listener);
        if (flag) {
            int trap = 60 / 0;
        }
        int temp1 = flowIndex + 105;
        flowCounter = temp1 % 128;
        if (temp1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Removes the listener through IronSource.removeImpressionDataListener. The parity flag is
     * computed first, and the removal call runs before the flag is checked.
     */
    private static void unregisterIronSourceListener(ImpressionDataListener listener) {
        int temp3 = flowIndex;
        temp3 += 57;
        flowCounter = temp3 % 128;
        boolean flag = temp3 % 2 != 0;
        IronSource.removeImpressionDataListener(listener);
        if (flag) {
            throw null;
        }
    }

    /**
     * Public entry for the IronSource remove-listener handler. It sets flowCounter, delegates to
     * unregisterIronSourceListener, and then recomputes flowCounter from flowIndex.
     */
    public static void removeImpressionListener(ImpressionDataListener listener) {
        flowCounter = (flowIndex + 69) % 128;
        unregisterIronSourceListener(listener);
        int temp2 = flowIndex + 3;
        flowCounter = temp2 % 128;
        if (temp2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the JSONObject from ImpressionData.getAllData. data must be non-null.
     */
    private static JSONObject readImpressionJson(ImpressionData data) {
        flowCounter = (flowIndex + 103) % 128;
        JSONObject allData = data.getAllData();
        int temp1 = flowCounter + 67;
        flowIndex = temp1 % 128;
        if (temp1 % 2 == 0) {
            throw null;
        }
        return allData;
    }

    /**
     * Public entry for the IronSource JSON handler. It writes flowCounter around
     * readImpressionJson, and the second write replaces the first.
     */
    public static JSONObject getImpressionJson(ImpressionData data) {
        flowCounter = (flowIndex + 103) % 128;
        JSONObject readImpressionJson = readImpressionJson(data);
        flowCounter = (flowIndex + 69) % 128;
        return readImpressionJson;
    }

    /**
     * Public entry for the native-ad handler. It updates flowIndex before and after delegating to
     * setNativeAdListener.
     */
    public static void bindNativeAdListener(LevelPlayNativeAd nativeAd, LevelPlayNativeAdListener levelPlayNativeAdListener) {
        flowIndex = (flowCounter + 55) % 128;
        setNativeAdListener(nativeAd, levelPlayNativeAdListener);
        flowIndex = (flowCounter + 91) % 128;
    }

    /**
     * Attaches the listener through LevelPlayNativeAd.setListener. nativeAd must be non-null, and
     * each flowIndex update around the call is derived from flowCounter.
     */
    private static void setNativeAdListener(LevelPlayNativeAd nativeAd, LevelPlayNativeAdListener levelPlayNativeAdListener) {
        flowIndex = (flowCounter + 29) % 128;
        nativeAd.setListener(levelPlayNativeAdListener);
        flowIndex = (flowCounter + 5) % 128;
    }

    // Prefers the LevelPlay version and falls back to the IronSource one.
    @Override
    public final String getSdkVersion() {
        // The parity of flowIndex + 9 chooses the branch. With flowIndex at 1 the sum is 10, even,
        // and LevelPlay.getSdkVersion is returned directly. With flowIndex at 2 the sum is 11,
        // odd: the first branch ends by throwing, and the catch below answers with the IronSource
        // version instead.
        int counter = flowIndex;
        counter += 9;
        flowCounter = counter % 128;
        boolean odd = counter % 2 != 0;

        try {
            if (odd) {
                LevelPlay.getSdkVersion();
                throw null;
            } else {
                return LevelPlay.getSdkVersion();
            }
        } catch (Throwable levelPlayError) {
            // Catching Throwable also covers errors such as NoClassDefFoundError raised when
            // LevelPlay classes cannot be loaded at run time. In every such case the IronSource
            // utility is tried next.
            try {
                return IronSourceUtils.getSDKVersion();
            } catch (Throwable ironSourceError) {
                // Null is the result only when both version lookups throw.
                return null;
            }
        }
    }

    // XOR-decodes a slice of the character table.
    private static String decodeString(char key, int length, int offset) {
        // Holding DecodeState.lock stops callers that lock on it from interleaving their use of
        // the shared static DecodeState.index. Without the lock, two threads could advance the
        // same index and write characters into the wrong positions of their buffers.
        synchronized (DecodeState.lock) {
            // A negative length throws NegativeArraySizeException. A length of zero skips the loop
            // and yields an empty string without reading the table.
            char[] buf = new char[length];
            // Reset on every call, because the index is static and keeps the final value of the
            // previous decode.
            DecodeState.index = 0;

            while (DecodeState.index < length) {
                // Each output character is the table character at offset plus position, XORed with
                // position times decodeSeed and with key, then narrowed to 16 bits. For example,
                // at position 0 the middle term is 0, so the first character is just the table
                // character at offset XORed with key. An offset plus position beyond 1641 throws
                // ArrayIndexOutOfBoundsException.
                buf[DecodeState.index] = (char) ((int) (encodedChars[offset + DecodeState.index] ^ DecodeState.index * decodeSeed ^ key));
                DecodeState.index++;
            }

            // The String constructor copies buf, so the returned text is unaffected by later
            // decodes. Callers can intern or keep it.
            return new String(buf);
        }
    }
}
