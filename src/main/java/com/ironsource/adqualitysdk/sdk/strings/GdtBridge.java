/*
 * Exposes a fixed set of GDT ad SDK calls to a string-keyed dispatcher inherited from BridgeBase.
 * getHandlers maps each decoded name to a BridgeHandler that casts its first argument and forwards
 * it to one static accessor. findClass turns a decoded class name into an SDK class, or null. Each
 * public static accessor hands off to a private reader that calls the SDK object. Both paths
 * rewrite two shared static counters, stateCursor and stateSlot, which modulo 128 keeps in 0..127.
 * Names are rebuilt at call time by two decodeString overloads that read static tables under
 * separate locks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtBridge extends BridgeBase {
    /**
     * Shared counters that almost every method reads and rewrites. Each update adds a constant to
     * one counter and stores the sum modulo 128 in the other, so both stay in 0..127. Many methods
     * also branch on the parity of the sum.
     */
    private static int stateCursor = 1;
    private static int stateSlot = 0;

    /**
     * Read by the numeric decodeString only when byteTable is null, using the same indexes
     * byteTable would use.
     */
    private static short[] shortTable;
    /**
     * Added to startSeed to decide whether a decoded length comes from a table, and added to the
     * table value that gives that length.
     */
    private static int keyOffset = 67;
    /**
     * Added to fromIndex to turn it into an absolute index into byteTable or shortTable.
     */
    private static int keySeed = 815658242;
    /**
     * Added to the skip argument to produce the first character of a numerically decoded string.
     */
    private static int keyBase = 662090958;
    private static byte[] byteTable = {};
    /**
     * Source for the string-and-flags decodeString. Callers copy a slice out of it, so it is never
     * modified.
     */
    private static char[] charTable = {};

    public GdtBridge(String s) {
        super(s);
    }

    /**
     * Fetches the SDK-wide ad manager from GDTAdSdk after moving stateSlot forward from
     * stateCursor.
     */
    private static IGDTAdManager fetchAdManager() {
        int next = stateCursor + 65;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            GDTAdSdk.getGDTAdManger();
            throw null;
        }
        return GDTAdSdk.getGDTAdManger();
    }

    /**
     * Public entry used by the first handler in getHandlers. It advances stateCursor from
     * stateSlot and then delegates to fetchAdManager, which advances stateSlot in turn.
     */
    public static IGDTAdManager getAdManager() {
        int next = stateSlot + 63;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            IGDTAdManager adManager = fetchAdManager();
            int trap = 77 / 0;
            return adManager;
        }
        return fetchAdManager();
    }

    /**
     * Returns the ext map of an interstitial ad as the SDK reports it, passed through
     * readInterstitialExt with no copying or filtering here.
     */
    public static Map getInterstitialExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        stateCursor = (stateSlot + 43) % 128;
        Map interstitialExt = readInterstitialExt(unifiedInterstitialAD);
        int next = stateCursor + 31;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return interstitialExt;
    }

    /**
     * Returns the SDK's reward ad type code for a reward video ad, read through readRewardAdType.
     */
    public static int getRewardType(RewardVideoAD rewardVideoAD) {
        int next = stateSlot + 107;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            readRewardAdType(rewardVideoAD);
            throw null;
        }
        return readRewardAdType(rewardVideoAD);
    }

    /**
     * Returns the app id held by an APPStatus, read through readAppId. The counter updates before
     * and after the read do not change the returned value.
     */
    public static String getAppId(APPStatus aPPStatus) {
        stateCursor = (stateSlot + 35) % 128;
        String appId = readAppId(aPPStatus);
        int next = stateSlot + 1;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
        }
        return appId;
    }

    @Override
    public final String getIntegrationSdkVersion() {
        stateCursor = (stateSlot + 77) % 128;
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        stateSlot = (stateCursor + 99) % 128;
        return integrationSDKVersion;
    }

    @Override
    public final Map<String, BridgeHandler> getHandlers() {
        // A new HashMap is built on every call, so a caller can change the result without
        // affecting later calls. If two keys decode to the same string, the later put replaces the
        // earlier handler.
        Map<String, BridgeHandler> hashMap = new HashMap<>();

        hashMap.put(decodeString("", false, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getAdManager();
            }
        });
        hashMap.put(decodeString("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getAppId((APPStatus) list.get(0));
            }
        });
        hashMap.put(decodeString(null, true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getExtraInfo((LiteAbstractAD) list.get(0));
            }
        });
        // These five values exist only as inputs to the numeric decodeString. Each one combines a
        // literal with a framework call, and their sum with the class constants selects the table
        // slice and key.
        int startSeed = Color.alpha(0) - 68;
        short bytecode = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 87);
        int fromIndex = -815658063 - KeyEvent.keyCodeFromString("");
        byte deltaOffset = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 55);
        // The ternary turns the thread time into -1, 0 or 1 depending on whether it is below,
        // equal to or above -1. That sign is then subtracted from the last decode argument.
        long threadTime = SystemClock.currentThreadTimeMillis();
        hashMap.put(decodeString(startSeed, bytecode, fromIndex, deltaOffset,
                -662090854 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getRewardType((RewardVideoAD) list.get(0));
            }
        });
        hashMap.put(decodeString("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getRewardExts((RewardVideoAD) list.get(0));
            }
        });
        hashMap.put(decodeString("", true, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtBridge.getInterstitialExt((UnifiedInterstitialAD) list.get(0));
            }
        });
        // The counters move once more after all six handlers are registered, just before the map
        // is returned.
        int next = stateCursor + 63;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hashMap;
    }

    /**
     * Returns the ad's extra-info map through readExtraInfo. Only stateCursor is written on this
     * path.
     */
    public static Map getExtraInfo(LiteAbstractAD liteAbstractAD) {
        stateCursor = (stateSlot + 95) % 128;
        Map<String, Object> extraInfo = readExtraInfo(liteAbstractAD);
        stateCursor = (stateSlot + 59) % 128;
        return extraInfo;
    }

    /**
     * Returns the reward video ad's ext map through readRewardExts. Only stateSlot is written here
     * before the reader runs.
     */
    public static Map getRewardExts(RewardVideoAD rewardVideoAD) {
        stateSlot = (stateCursor + 111) % 128;
        Map<String, String> rewardExts = readRewardExts(rewardVideoAD);
        stateSlot = (stateCursor + 109) % 128;
        return rewardExts;
    }

    @Override
    public final Class findClass(String str) {
        switch (str.hashCode()) {
            case -1950656211:
                if (str.equals(decodeString(-16777284 - Color.rgb(0, 0, 0), (short) (View.MeasureSpec.getSize(0) - 50),
                        (ViewConfiguration.getTapTimeout() >> 16) - 815658197,
                        (byte) (55 - TextUtils.lastIndexOf("", '0', 0, 0)), -662090882 - Color.green(0)).intern())) {
                    return LandscapeADActivity.class;
                }
                return null;
            case -1537668511:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    return UnifiedInterstitialAD.class;
                }
                return null;
            case -1192770783:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    return RewardvideoLandscapeADActivity.class;
                }
                return null;
            case -1125491209:
                if (str.equals(decodeString(
                        Color.argb(0, 0, 0, 0) - 68,
                        (short) (-45 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        -815658073 - KeyEvent.getDeadChar(0, 0),
                        (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 3),
                        -662090893 - Color.alpha(0)
                ).intern())) {
                    return ADListener.class;
                }
                return null;
            case -1040623465: {
                // The framework values computed here only shape the decode arguments. The
                // zoom-controls timeout is reduced to a sign of -1, 0 or 1 before it is used.
                int startSeed = -68 - View.combineMeasuredStates(0, 0);
                short bytecode = (short) (-86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int fromIndex = KeyEvent.getDeadChar(0, 0) - 815658211;
                byte deltaOffset = (byte) (35 - (ViewConfiguration.getPressedStateDuration() >> 16));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString(startSeed, bytecode, fromIndex, deltaOffset,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 662090891).intern())) {
                    return DialogActivity.class;
                }
                return null;
            }
            case -839956733:
                if (str.equals(decodeString(
                        TextUtils.getTrimmedLength("") - 68,
                        (short) (TextUtils.indexOf("", '0') - 113),
                        -815658125 - ExpandableListView.getPackedPositionChild(0L),
                        (byte) (View.getDefaultSize(0, 0) - 62),
                        -662090874 - TextUtils.lastIndexOf("", '0')
                ).intern())) {
                    return UnifiedBannerView.class;
                }
                return null;
            case -570955421:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    return RewardVideoADListener.class;
                }
                return null;
            case -427681737:
                if (str.equals(decodeString(View.combineMeasuredStates(0, 0) - 68, (short) (54 - AndroidCharacter.getMirror('0')), Color.green(0) - 815658107, (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 45), -662090893 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    return ADEvent.class;
                }
                return null;
            case -358530385: {
                int startSeed = Color.green(0) - 68;
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString(startSeed, (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 121), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 815658136, (byte) (127 - (ViewConfiguration.getLongPressTimeout() >> 16)), -662090882 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    return LoadAdParams.class;
                }
                return null;
            }
            case -311779863:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    // When this name matches, the counters are updated before the class is
                    // returned. A few other matching cases do the same.
                    stateSlot = (stateCursor + 61) % 128;
                    return RewardvideoLandscapeADActivity.class;
                }
                return null;
            case -301299368:
                if (str.equals(decodeString(null, true, new int[]{}).intern())) {
                    stateCursor = (stateSlot + 77) % 128;
                    return RewardVideoAD.ADListenerAdapter.class;
                }
                return null;
            case -287046183:
                if (str.equals(decodeString(TextUtils.lastIndexOf("", '0') - 67, (short) (111 - TextUtils.indexOf("", '0', 0)), -815658178 - Gravity.getAbsoluteGravity(0, 0), (byte) (Color.green(0) - 122), -662090876 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    // When this name matches, the parity of the advanced counter decides the
                    // result: an even sum returns null and an odd sum returns
                    // RewardvideoPortraitADActivity.
                    int next = stateSlot + 125;
                    stateCursor = next % 128;
                    if (next % 2 == 0) {
                        return null;
                    }
                    return RewardvideoPortraitADActivity.class;
                }
                return null;
            case -207731435:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    return PortraitADActivity.class;
                }
                return null;
            case 2003474: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom-controls timeout is read twice in this case. Each read is reduced to a
                // sign that adjusts a different decode argument.
                int startSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 69;
                short bytecode = (short) ((KeyEvent.getMaxKeyCode() >> 16) + 78);
                float pointLength = PointF.length(0.0F, 0.0F);
                int fromIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 815658091;
                byte deltaOffset = (byte) (-125 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString(startSeed, bytecode, fromIndex, deltaOffset, -662090892 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1)).intern())) {
                    return ACTD.class;
                }
                return null;
            }
            case 167349330:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    break;
                }
                return null;
            case 555831221:
                if (str.equals(decodeString(null, true, new int[]{}).intern())) {
                    return UnifiedBannerADListener.class;
                }
                return null;
            case 796884557:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    return PortraitADActivity.class;
                }
                return null;
            case 814717722:
                if (str.equals(decodeString(TextUtils.getOffsetAfter("", 0) - 68, (short) (TextUtils.getOffsetBefore("", 0) - 98), -815658234 - ExpandableListView.getPackedPositionType(0L), (byte) (KeyEvent.keyCodeFromString("") + 86), -662090859 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    break;
                }
                return null;
            case 937653587:
                if (str.equals(decodeString(ImageFormat.getBitsPerPixel(0) - 67, (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 29), View.MeasureSpec.getMode(0) - 815658100, (byte) (View.combineMeasuredStates(0, 0) + 103), android.os.Process.getGidForName("") - 662090892).intern())) {
                    return APPStatus.class;
                }
                return null;
            case 1265986405:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    return LandscapeADActivity.class;
                }
                return null;
            case 1305853839: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString(-67 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (short) (30 - (ViewConfiguration.getTapTimeout() >> 16)), View.MeasureSpec.getSize(0) - 815658149, (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 93), MotionEvent.axisFromString("") - 662090875).intern())) {
                    stateSlot = (stateCursor + 123) % 128;
                    return RewardVideoAD.class;
                }
                return null;
            }
            case 1336889139: {
                int startSeed = -68 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                short bytecode = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 105);
                int fromIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) - 815658087;
                byte deltaOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) - 14);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString(startSeed, bytecode, fromIndex, deltaOffset, -662090881 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    // When LiteAbstractAD's name matches, an odd counter sum returns null and an
                    // even one returns the class.
                    int next = stateCursor + 101;
                    stateSlot = next % 128;
                    if (next % 2 != 0) {
                        return null;
                    }
                    return LiteAbstractAD.class;
                }
                return null;
            }
            case 1773421109:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    return UnifiedInterstitialADListener.class;
                }
                return null;
            case 1874129984:
                if (str.equals(decodeString(
                        (ViewConfiguration.getLongPressTimeout() >> 16) - 68,
                        (short) (TextUtils.indexOf("", '0', 0) - 23),
                        Gravity.getAbsoluteGravity(0, 0) - 815658242,
                        (byte) (TextUtils.indexOf("", "") + 119),
                        -662090888 - TextUtils.indexOf("", '0', 0, 0)
                ).intern())) {
                    return GDTAdSdk.class;
                }
                return null;
            case 1958130193:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    stateSlot = (stateCursor + 19) % 128;
                    return RewardvideoPortraitADActivity.class;
                }
                return null;
            case 2111488863:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    return DialogActivity.class;
                }
                return null;
            default:
                return null;
        }
        // Reached only from the two cases that break out of the switch after their name matched.
        return ADActivity.class;
    }

    /**
     * Reads the APPID from the given APPStatus. It advances stateCursor before the read and
     * stateSlot after it.
     */
    private static String readAppId(APPStatus aPPStatus) {
        int next = stateSlot + 69;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            aPPStatus.getAPPID();
            throw null;
        }
        String appId = aPPStatus.getAPPID();
        int after = stateCursor + 31;
        stateSlot = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return appId;
    }

    // Decodes an obfuscated string from the byte (or short) table, each char built from the previous one.
    private static String decodeString(int startSeed, short bytecode, int fromIndex, byte deltaOffset, int skip) {
        String decoded;
        // The decode steps keep their working values in shared static fields of StringDecodeState.
        // Holding its lock stops two threads from mixing each other's characters.
        synchronized (StringDecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int offset = keyOffset;
            // A startSeed equal to -1 minus keyOffset makes this sum -1, which switches to reading
            // the length from a table. Any other startSeed uses the sum itself as the length.
            int bytecodeLength = startSeed + offset;
            int fromTable;
            if (bytecodeLength == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // fromTable is 1 on the table path, and it is also added later when the starting read
            // index is computed.
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored entry plus keyOffset, narrowed to a byte or a short, becomes the
                    // character count.
                    bytecodeLength = (byte) (bytes[keySeed + fromIndex] + offset);
                } else {
                    bytecodeLength = (short) (shortTable[keySeed + fromIndex] + offset);
                }
            }
            // A zero or negative length skips the loop, so the result is the empty string.
            if (bytecodeLength > 0) {
                // Sets the starting read index for the characters after the first. Later reads
                // walk down from here, one entry per character.
                StringDecodeState.length = fromIndex + bytecodeLength - 2 + keySeed + fromTable;
                StringDecodeState.xorKey = deltaOffset;
                // The first character does not come from the table. It is skip plus keyBase,
                // truncated to a char.
                stringBuilder.append(StringDecodeState.current = (char) (skip + keyBase));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.counter = 1;
                // Each later character is the previous one plus the next table entry, after adding
                // bytecode and XOR with deltaOffset. For example, with previous 'A' (65), entry 3,
                // bytecode 2 and key 1, (3+2)^1 is 4, which gives 'E' (69).
                while (StringDecodeState.counter < bytecodeLength) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The post-decrement reads the current index and then steps backwards, so
                        // the table is consumed from high indexes to low ones.
                        byte value = bytes[StringDecodeState.length--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (value + bytecode) ^ StringDecodeState.xorKey));
                    } else {
                        short value = shortTable[StringDecodeState.length--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + bytecode) ^ StringDecodeState.xorKey));
                    }
                    stringBuilder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter++;
                }
            }
            decoded = stringBuilder.toString();
        }
        return decoded;
    }

    /**
     * Returns whatever map the ad's getExtraInfo supplies, after advancing stateCursor twice from
     * stateSlot.
     */
    private static Map<String, Object> readExtraInfo(LiteAbstractAD liteAbstractAD) {
        stateCursor = (stateSlot + 1) % 128;
        Map extraInfo = liteAbstractAD.getExtraInfo();
        stateCursor = (stateSlot + 93) % 128;
        return extraInfo;
    }

    /**
     * Reads getRewardAdType from the ad. It advances stateSlot from stateCursor both before and
     * after the read.
     */
    private static int readRewardAdType(RewardVideoAD rewardVideoAD) {
        stateSlot = (stateCursor + 5) % 128;
        int rewardAdType = rewardVideoAD.getRewardAdType();
        int next = stateCursor + 47;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return rewardAdType;
    }

    /**
     * Returns the interstitial's getExt map, advancing stateCursor from stateSlot first.
     */
    private static Map readInterstitialExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        int next = stateSlot + 113;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            unifiedInterstitialAD.getExt();
            throw null;
        }
        return unifiedInterstitialAD.getExt();
    }

    // Decodes an obfuscated string from the char table: optional bit unpacking, rotation, reversal and offset.
    private static String decodeString(String string, boolean turnLeft, int[] params) {
        try {
            // When a string is given, its bytes act as one flag per output character. A null
            // string skips the unpacking step entirely.
            byte[] bytes = string != null ? string.getBytes("") : null;
            String decoded;
            // Uses a separate lock from the numeric decoder because this loop shares
            // ByteDecodeState.index.
            synchronized (ByteDecodeState.lock) {
                // params must hold at least four ints, and the range seed1..seed1+length must fit
                // inside charTable. Otherwise arraycopy or the array reads fail before any
                // decoding starts.
                int seed1 = params[0]; // starting point for char table
                int length = params[1]; // length of message
                int seed0 = params[2]; // value subtracted from each char
                int timesLeftShift = params[3]; // amount of left shifts

                char[] table = new char[length];
                // Works on a copy, so later steps never alter charTable.
                System.arraycopy(charTable, seed1, table, 0, length);

                // Each output character is the table character doubled, plus 1 when its flag byte
                // is 1, minus the previous output. For example, a table char of 3 with flag 1
                // after an output of 0 gives 7, and the next step subtracts 7.
                if (bytes != null) {
                    char[] ucUnicode = new char[length];
                    ByteDecodeState.index = 0;
                    char temp2 = 0;
                    while (ByteDecodeState.index < length) {
                        if (bytes[ByteDecodeState.index] == 1) {
                            ucUnicode[ByteDecodeState.index] = (char) (((table[ByteDecodeState.index] << 1) + 1) - temp2);
                        } else {
                            ucUnicode[ByteDecodeState.index] = (char) ((table[ByteDecodeState.index] << 1) - temp2);
                        }
                        temp2 = ucUnicode[ByteDecodeState.index];
                        ByteDecodeState.index++;
                    }
                    table = ucUnicode;
                }
                // Rotates the characters left by timesLeftShift. For example, with length 5 and
                // shift 2, "abcde" becomes "cdeab".
                if (timesLeftShift > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(table, 0, temp, 0, length);
                    System.arraycopy(temp, 0, table, length - timesLeftShift, timesLeftShift);
                    System.arraycopy(temp, timesLeftShift, table, 0, length - timesLeftShift);
                }
                // Reverses the order of the whole array after any rotation, so "cdeab" would
                // become "baedc".
                if (turnLeft) {
                    char[] temp = new char[length];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < length) {
                        temp[ByteDecodeState.index] = table[length - ByteDecodeState.index - 1];
                        ByteDecodeState.index++;
                    }
                    table = temp;
                }
                // Subtracts seed0 from every character only when it is positive. A zero or
                // negative seed0 leaves the characters unchanged.
                if (seed0 > 0) {
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < length) {
                        table[ByteDecodeState.index] = (char) (table[ByteDecodeState.index] - params[2]);
                        ByteDecodeState.index++;
                    }
                }

                decoded = new String(table);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Map<String, String> readRewardExts(RewardVideoAD rewardVideoAD) {
        int next = stateSlot + 33;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            rewardVideoAD.getExts();
            throw null;
        }
        return rewardVideoAD.getExts();
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
