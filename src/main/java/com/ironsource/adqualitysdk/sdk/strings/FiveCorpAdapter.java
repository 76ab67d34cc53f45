/*
 * Exposes FiveAd library accessors to a name-keyed bridge built on BridgeBase. getHandlers maps
 * decoded string keys to handlers that cast their list arguments and call the public static
 * wrappers; resolveClass maps a decoded class name to a FiveAd class object; getSdkVersion reports
 * the library's semantic version. Each public static wrapper delegates to a private reader or
 * setter that makes the actual library call. The wrappers and readers all advance the two shared
 * static counters modulo 128. The two string decoders each lock their own state object, because
 * they keep loop indexes in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveCorpAdapter extends BridgeBase {

    // Counters stepped by the control-flow noise around each call
    private static int ctrlIndex = 1;
    /**
     * Every write to either counter takes a non-negative sum modulo 128, so both stay within
     * 0..127; they start at 1 and 0.
     */
    private static int ctrlTemp = 0;

    // Inputs of the two string decoders
    private static char[] charTable = {};
    private static long maskLong = 0L;
    private static int maskInt = 0;
    /**
     * maskLong, maskInt and maskChar are XORed into every char that decryptString produces, after
     * the per-position carry.
     */
    private static char maskChar = '\u3801';

    /**
     * Hands str unchanged to BridgeBase; this class declares no instance fields of its own.
     */
    public FiveCorpAdapter(String str) {
        super(str);
    }

    /**
     * Reads the ad parameter string from the ad object. Traced from ctrlIndex 1: step is 60, so
     * ctrlTemp becomes 60, parity is 0, and ctrlIndex ends at (60 + 39) % 128 = 99.
     */
    private static String readAdParameter(FiveAdInterface fiveAdInterface) {
        int step = ctrlIndex + 59;
        ctrlTemp = step % 128;
        int parity = step % 2;
        // The parity is taken before this call, so the branch below depends only on the counter
        // value on entry.
        String adParameter = fiveAdInterface.getAdParameter();
        if (parity != 0) {
            int trap = 15 / 0;
        }
        ctrlIndex = (ctrlTemp + 39) % 128;
        return adParameter;
    }

    /**
     * Returns the creative type of the ad object. ctrlIndex is written twice, from ctrlTemp + 91
     * and then from ctrlTemp + 123, while ctrlTemp is left as it was on entry.
     */
    private static CreativeType readCreativeType(FiveAdInterface fiveAdInterface) {
        int step = ctrlTemp + 91;
        ctrlIndex = step % 128;
        if (step % 2 == 0) {
            fiveAdInterface.getCreativeType();
            throw null;
        }
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        int nextStep = ctrlTemp + 123;
        ctrlIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 51 / 0;
        }
        return creativeType;
    }

    /**
     * Reads the listener currently set on the ad object. From ctrlTemp 0, ctrlIndex first becomes
     * 79 and is then overwritten with 29; ctrlTemp itself is not changed.
     */
    private static FiveAdListener readListener(FiveAdInterface fiveAdInterface) {
        int step = ctrlTemp + 79;
        ctrlIndex = step % 128;
        int parity = step % 2;
        FiveAdListener listener = fiveAdInterface.getListener();
        if (parity == 0) {
            int trap = 39 / 0;
        }
        ctrlIndex = (ctrlTemp + 29) % 128;
        return listener;
    }

    /**
     * Returns the library-wide FiveAd instance through fetchSingleton, setting ctrlIndex from
     * ctrlTemp + 121 before the call.
     */
    public static FiveAd getSingleton() {
        int step = ctrlTemp + 121;
        ctrlIndex = step % 128;
        if (step % 2 == 0) {
            fetchSingleton();
            throw null;
        }
        return fetchSingleton();
    }

    /**
     * Reads the tag string of the ad object; ctrlTemp is set before the call and ctrlIndex after
     * it.
     */
    private static String readFiveAdTag(FiveAdInterface fiveAdInterface) {
        ctrlTemp = (ctrlIndex + 123) % 128;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        int step = ctrlTemp + 119;
        ctrlIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return fiveAdTag;
    }

    /**
     * Writes ctrlTemp both before and after readCreativeType, which writes ctrlIndex in between,
     * so the second write sees the updated ctrlIndex. Traced from ctrlIndex 1: ctrlTemp becomes 6,
     * readCreativeType leaves ctrlIndex at 129 % 128 = 1, and ctrlTemp ends at 54.
     */
    public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        ctrlTemp = (ctrlIndex + 5) % 128;
        CreativeType creativeType = readCreativeType(fiveAdInterface);
        ctrlTemp = (ctrlIndex + 53) % 128;
        return creativeType;
    }

    /**
     * Returns the appId of the given config through readAppId. ctrlTemp is set from ctrlIndex + 21
     * before the read and from ctrlIndex + 61 after it; readAppId changes ctrlIndex in between.
     */
    public static String getAppId(FiveAdConfig fiveAdConfig) {
        int step = ctrlIndex + 21;
        ctrlTemp = step % 128;
        if (step % 2 != 0) {
            readAppId(fiveAdConfig);
            throw null;
        }
        String appId = readAppId(fiveAdConfig);
        int nextStep = ctrlIndex + 61;
        ctrlTemp = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 43 / 0;
        }
        return appId;
    }

    /**
     * Public wrapper for readFiveAdTag; the final ctrlIndex is derived from the ctrlTemp value
     * that readFiveAdTag leaves behind.
     */
    public static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        ctrlTemp = (ctrlIndex + 77) % 128;
        String fiveAdTag = readFiveAdTag(fiveAdInterface);
        ctrlIndex = (ctrlTemp + 113) % 128;
        return fiveAdTag;
    }

    /**
     * Public wrapper for readListener, used by the bridge to fetch the listener that is currently
     * registered.
     */
    public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        ctrlTemp = (ctrlIndex + 123) % 128;
        FiveAdListener listener = readListener(fiveAdInterface);
        int step = ctrlTemp + 103;
        ctrlIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Public wrapper for readAdParameter; it sets ctrlTemp from ctrlIndex + 17, and
     * readAdParameter then reads that value.
     */
    public static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int step = ctrlIndex + 17;
        ctrlTemp = step % 128;
        if (step % 2 != 0) {
            readAdParameter(fiveAdInterface);
            throw null;
        }
        return readAdParameter(fiveAdInterface);
    }

    /**
     * Wraps the library's static FiveAd.getSingleton so that every read of the singleton passes
     * through the counter updates.
     */
    private static FiveAd fetchSingleton() {
        int step = ctrlIndex + 79;
        ctrlTemp = step % 128;
        if (step % 2 != 0) {
            FiveAd singleton = FiveAd.getSingleton();
            int trap = 4 / 0;
            return singleton;
        }
        return FiveAd.getSingleton();
    }

    /**
     * Reads the slot id of the ad object. Both ctrlTemp writes here are derived from ctrlIndex,
     * which this method does not change.
     */
    private static String readSlotId(FiveAdInterface fiveAdInterface) {
        ctrlTemp = (ctrlIndex + 65) % 128;
        String slotId = fiveAdInterface.getSlotId();
        int step = ctrlIndex + 1;
        ctrlTemp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return slotId;
    }

    /**
     * Returns the advertiser name of a custom-layout ad through readAdvertiserName; it is the only
     * wrapper whose argument is a FiveAdCustomLayout rather than a FiveAdInterface.
     */
    public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        ctrlTemp = (ctrlIndex + 35) % 128;
        String advertiserName = readAdvertiserName(fiveAdCustomLayout);
        ctrlIndex = (ctrlTemp + 33) % 128;
        return advertiserName;
    }

    /**
     * Public wrapper for readSlotId. ctrlIndex is unchanged throughout, so the second ctrlTemp
     * write is (ctrlIndex + 113) % 128 of the entry value.
     */
    public static String getSlotId(FiveAdInterface fiveAdInterface) {
        ctrlTemp = (ctrlIndex + 65) % 128;
        String slotId = readSlotId(fiveAdInterface);
        ctrlTemp = (ctrlIndex + 113) % 128;
        return slotId;
    }

    /**
     * Registers fiveAdListener on the ad object by calling setListener on it directly; what
     * happens on a null listener is left to the library.
     */
    private static void applyListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int step = ctrlIndex + 49;
        ctrlTemp = step % 128;
        int parity = step % 2;
        fiveAdInterface.setListener(fiveAdListener);
        if (parity != 0) {
            int trap = 45 / 0;
        }
        ctrlIndex = (ctrlTemp + 19) % 128;
    }

    @Override
    public final Map<String, BridgeBase.BridgeHandler> getHandlers() {
        HashMap<String, BridgeBase.BridgeHandler> map = new HashMap<>();
        FiveCorpAdapter self = this;
        map.put(decodeString("", true,
                new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getAppId((FiveAdConfig) list.get(0));
            }
        });
        map.put(decodeString("",
                true, new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getSlotId((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeString("", true,
                new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getFiveAdTag((FiveAdInterface) list.get(0));
            }
        });
        // The mask and the key offset for decryptString are computed at runtime from
        // ViewConfiguration values, so the key depends on what the platform reports.
        map.put(decryptString("", (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17872),
                "",
                ViewConfiguration.getTouchSlop() >> 8, "\0\0\0\0").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getCreativeType((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeString("",
                false, new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getAdParameter((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeString("",
                true, new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getListener((FiveAdInterface) list.get(0));
            }
        });
        map.put(decryptString("", (char) (49826 - (byte) KeyEvent.getModifierMetaStateMask()),
                "",
                ViewConfiguration.getWindowTouchSlop() >> 8, "\0\0\0\0").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Takes the ad object and the listener as the first and second list entries, in
                // that order.
                FiveCorpAdapter.setListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        });
        // KeyEvent.normalizeMetaState(0) returns 0, so the mask here is 8258.
        char seedMask = (char) (8258 - KeyEvent.normalizeMetaState(0));
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decryptString("", seedMask,
                "",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, "\0\0\0\0").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getSingleton();
            }
        });
        map.put(decodeString("",
                true, new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FiveCorpAdapter.getAdvertiserName((FiveAdCustomLayout) list.get(0));
            }
        });
        map.put(decodeString("", false,
                new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Uses the same argument order as the setListener handler: first the ad object,
                // then the load listener.
                FiveCorpAdapter.setLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString("", true,
                new int[]{}).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                FiveCorpAdapter.setViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        });
        // A single counter update after all the puts; the handlers added above do not touch the
        // counters until they are invoked.
        ctrlIndex = (ctrlTemp + 97) % 128;
        return map;
    }

    /**
     * Registers a load listener through applyLoadListener. ctrlIndex is set from ctrlTemp + 65
     * before the call and from ctrlTemp + 71 after it.
     */
    public static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        ctrlIndex = (ctrlTemp + 65) % 128;
        applyLoadListener(fiveAdInterface, fiveAdLoadListener);
        int step = ctrlTemp + 71;
        ctrlIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Registers a general listener through applyListener. The parity is computed before the call,
     * and ctrlTemp is finally set from the ctrlIndex value that applyListener leaves.
     */
    public static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int step = ctrlIndex + 65;
        ctrlTemp = step % 128;
        int parity = step % 2;
        applyListener(fiveAdInterface, fiveAdListener);
        if (parity != 0) {
            throw null;
        }
        ctrlTemp = (ctrlIndex + 119) % 128;
    }

    /**
     * Registers a view event listener through applyViewEventListener. Both of its own ctrlIndex
     * writes are derived from the ctrlTemp value that the callee sets.
     */
    public static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int step = ctrlTemp + 119;
        ctrlIndex = step % 128;
        int parity = step % 2;
        applyViewEventListener(fiveAdInterface, fiveAdViewEventListener);
        if (parity == 0) {
            throw null;
        }
        int nextStep = ctrlTemp + 19;
        ctrlIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 48 / 0;
        }
    }

    @Override
    public final Class resolveClass(String str) {
        int hashCode = str.hashCode();
        int index = 12;
        switch (hashCode) {
            case -1836618638:
                {
                    // TypedValue.complexToFloat(0) is 0.0, so the three-way comparison below
                    // yields a mask of char 0.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decryptString("",
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            "",
                            ViewConfiguration.getDoubleTapTimeout() >> 16, "\0\0\0\0").intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1782131271:
                if (str.equals(decodeString("",
                        false, new int[]{}).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -962125644:
                if (str.equals(decodeString(null, true, new int[]{}).intern())) {
                    // A match leaves index at its initial 12.
                    break;
                }
                index = -1;
                break;
            case -939888073:
                if (str.equals(decodeString("", false,
                        new int[]{}).intern())) {
                    int step = ctrlTemp + 25;
                    ctrlIndex = step % 128;
                    if (step % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -853874964:
                if (str.equals(decryptString("", (char) KeyEvent.normalizeMetaState(0),
                        "",
                        TextUtils.indexOf("", '0', 0, 0) + 1, "\0\0\0\0").intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -735613671:
                {
                    char seedMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 56671);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (str.equals(decryptString("", seedMask,
                            "",
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 400939157,
                            "\0\0\0\0").intern())) {
                        ctrlIndex = (ctrlTemp + 97) % 128;
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -624329424:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decryptString("",
                            (char) (38846 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            "",
                            Gravity.getAbsoluteGravity(0, 0), "\0\0\0\0").intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -295916403:
                if (str.equals(decodeString("",
                        true, new int[]{}).intern())) {
                    int step = ctrlIndex + 65;
                    ctrlTemp = step % 128;
                    if (step % 2 != 0) {
                        index = 14;
                        break;
                    }
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -189625759:
                if (str.equals(decodeString("",
                        false, new int[]{}).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -6611420:
                if (str.equals(decodeString("", true,
                        new int[]{}).intern())) {
                    int step = ctrlTemp + 83;
                    ctrlIndex = step % 128;
                    index = step % 2 == 0 ? 30 : 6;
                    break;
                }
                index = -1;
                break;
            case 636996201:
                if (str.equals(decodeString("", true,
                        new int[]{}).intern())) {
                    ctrlTemp = (ctrlIndex + 81) % 128;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 890103511:
                if (str.equals(decodeString("",
                        false, new int[]{}).intern())) {
                    ctrlTemp = (ctrlIndex + 83) % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1252059573:
                // index is set before the equals check and reset to -1 if the check fails, so a
                // match keeps 9.
                index = 9;
                if (str.equals(decodeString("", false,
                        new int[]{}).intern())) {
                    break;
                }
                index = -1;
                break;
            case 1508614908:
                if (str.equals(decodeString("", false,
                        new int[]{}).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1835584239:
                if (str.equals(decodeString("",
                        false, new int[]{}).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1942443945:
                if (str.equals(decryptString("", (char) (ViewConfiguration.getTapTimeout() >> 16),
                        "",
                        ViewConfiguration.getTouchSlop() >> 8, "\0\0\0\0").intern())) {
                    ctrlIndex = (ctrlTemp + 99) % 128;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2104624789:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indexes share a class: 3 and 4 both give FiveAdCustomLayout, and 13 and 14 both
        // give AdActivity.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        ctrlTemp = (ctrlIndex + 99) % 128;
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        int step = ctrlTemp + 57;
        ctrlIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 19 / 0;
        }
        return sdkSemanticVersion;
    }

    /**
     * Reads the public appId field of the config directly rather than through a getter.
     */
    private static String readAppId(FiveAdConfig fiveAdConfig) {
        ctrlIndex = (ctrlTemp + 57) % 128;
        String appId = fiveAdConfig.appId;
        int step = ctrlIndex + 119;
        ctrlTemp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return appId;
    }

    /**
     * Registers the load listener on the ad object; both counter writes here are derived from
     * ctrlTemp.
     */
    private static void applyLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        ctrlIndex = (ctrlTemp + 39) % 128;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        int step = ctrlTemp + 81;
        ctrlIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    // Decodes a string with a rolling four-char key state
    private static String decryptString(String seed, char seedMask, String cipherText, int keyOffset, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            char[] state = seedChars.clone();
            char[] rolling = keyChars.clone();
            // Only the first seed char is masked, and only key slot 2 is offset; the other slots
            // are used as given.
            state[0] = (char) (seedMask ^ state[0]);
            rolling[2] += (char) keyOffset;
            int length = cipherChars.length;
            char[] result = new char[length];
            StringCipherState.idx = 0;
            while (true) {
                int pos = StringCipherState.idx;
                if (pos >= length) {
                    return new String(result);
                }
                // The slots rotate with the position: position 0 reads state[0] and rolling[2] and
                // writes slot 3; position 1 reads state[1] and rolling[3] and writes slot 0, and
                // so on modulo 4.
                int nextSlot = (pos + 2) % 4;
                int lastSlot = (pos + 3) % 4;
                // The int product cannot overflow: 65535 * 32718 = 2,144,174,130, and adding a
                // char of at most 65535 stays below Integer.MAX_VALUE.
                int product = state[pos % 4] * 32718;
                char keyChar = rolling[nextSlot];
                char carry = (char) ((product + keyChar) % 65535);
                StringCipherState.carry = carry;
                // The key slot is refreshed from the old state value in the same slot, with the
                // same multiplier and modulus, before that state slot is overwritten with the new
                // carry.
                rolling[lastSlot] = (char) com.ironsource.adqualitysdk.sdk.strings.ModMath.mulAddMod(state[lastSlot], 32718, keyChar, 65535);
                state[lastSlot] = carry;
                int outPos = StringCipherState.idx;
                // The output char is the carry XORed with the cipher char at the same position and
                // with the three static masks, so the result has exactly as many chars as
                // cipherText.
                result[outPos] = (char) (int) (carry ^ cipherChars[outPos] ^ maskLong ^ maskInt ^ maskChar);
                StringCipherState.idx = outPos + 1;
            }
        }
    }

    /**
     * Reads the advertiser name from a custom-layout ad; both counter writes take ctrlIndex, which
     * this method leaves unchanged.
     */
    private static String readAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        ctrlTemp = (ctrlIndex + 55) % 128;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        ctrlTemp = (ctrlIndex + 19) % 128;
        return advertiserName;
    }

    /**
     * Registers the view event listener on the ad object, setting ctrlIndex before the call and
     * ctrlTemp after it.
     */
    private static void applyViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        ctrlIndex = (ctrlTemp + 101) % 128;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        int step = ctrlIndex + 73;
        ctrlTemp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes a slice of charTable: bit unpacking, rotation, optional reversal and shift
    private static String decodeString(String bits, boolean reverse, int[] params) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            String decoded;
            synchronized (ByteDecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bitBytes != null) {
                    char[] unpacked = new char[length];
                    ByteDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = ByteDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        // Each output char is twice the table char, plus the bit, minus the
                        // previous output. Example: chars 3, 5 with bits 1, 0 give 6 + 1 - 0 = 7,
                        // then 10 - 7 = 3.
                        if (bitBytes[pos] == 1) {
                            unpacked[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            unpacked[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = unpacked[pos];
                        pos++;
                        ByteDecodeState.index = pos;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab. rotation must not exceed length, or tail goes negative and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteDecodeState.index = 0;
                    while (true) {
                        int pos = ByteDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                        ByteDecodeState.index = pos;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ByteDecodeState.index = 0;
                    while (true) {
                        int pos = ByteDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        // This subtracts params[2], the same value held in shift; a char cast
                        // wraps around on underflow.
                        chars[pos] -= params[2];
                        pos++;
                        ByteDecodeState.index = pos;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged,
     * with no wrapping and no declaration of checked types. The RuntimeException return type lets
     * callers write throw rethrow(t), so the catch block counts as ending in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
