/*
 * Exposes a fixed set of HyprMX SDK classes, placement-type constants and object accessors to a
 * string-keyed bridge, so callers can reach them by name. The names are not held as literals: each
 * one is rebuilt on demand by decode from a shared 1080-character table that the static
 * initializer fills before any method can run. resolveClass turns a name into a Class object.
 * createHandlerMap binds names to handlers that take the first bridge argument and pass it to the
 * public static getters, which read a field or getter of that HyprMX object through a private
 * helper. getVersionName reads a static field of the HyprMX BuildConfig by reflection, with a
 * second lookup through SdkServices if the first throws. Almost every method also updates the two
 * shared static counters, and in a few places their parity decides what is returned.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.StringDecoder;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends BridgeBase and overrides createHandlerMap, resolveClass and getVersionName; the other
 * members are static and hold no per-instance state, so every instance resolves the same names to
 * the same targets.
 */
public final class HyprMxClassResolver extends BridgeBase {
    // Control-flow counters; their parity selects the unreachable branches below.
    private static int flowState;
    /**
     * Starts at 1 while flowState starts at 0, and every update takes the sum modulo 128, so both
     * counters always stay in the range 0 to 127. They are read and written without a lock, so
     * concurrent callers can interleave their updates.
     */
    private static int flowKey = 1;
    /**
     * Encoded name table shared by every decode call; offset plus length for each call must stay
     * within its 1080 slots or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the character position inside decode, so the same table character decodes
     * differently depending on where it falls in the slice.
     */
    private static long decodeKey;

    static {
        // The table is sized and filled in the static initializer, which Java runs before any
        // static method or constructor of the class, so decode never sees an unset table.
        char[] cs = new char[1080];
        StringDecoder.decodeInto("", "ISO-8859-1", cs, 0, 1080);
        encodedChars = cs;
        decodeKey = -4309616918534613745L;
    }

    /**
     * Passes the name unchanged to BridgeBase; nothing in this class reads it back.
     */
    public HyprMxClassResolver(String className) {
        super(className);
    }

    // XOR-decodes a slice of the encoded character table.
    private static String decode(char key, int length, int offset) {
        // The loop index lives in the shared DecodeState.position rather than in a local, so the
        // lock keeps two threads from advancing each other's index and mixing their output.
        synchronized (DecodeState.lock) {
            // A fresh array per call means the returned String shares no storage with the table or
            // with other decodes.
            char[] cArr = new char[length];
            // Reset before each decode because the shared index keeps the value left by the
            // previous call.
            DecodeState.position = 0;
            while (DecodeState.position < length) {
                // The XOR runs in long arithmetic because decodeKey is long; the cast through int
                // to char keeps only the low 16 bits. At position 0 the product is 0, so the first
                // output character is simply the table character XOR key.
                cArr[DecodeState.position] = (char) (int) (encodedChars[offset + DecodeState.position] ^ DecodeState.position * decodeKey ^ key);
                DecodeState.position++;
            }
            // Callers intern the result, so repeated decodes of the same slice give back one
            // canonical String instance.
            return new String(cArr);
        }
    }

    /**
     * Maps a name to one of four PlacementType constants, or to null for any other name, including
     * a name whose hash matches a case but whose text does not.
     */
    private static Object placementTypeFor(String str) {
        Object obj;
        // The hash code only narrows the search to one case; the equals check inside that case is
        // what confirms the match, so two names sharing a hash cannot be confused.
        switch (str.hashCode()) {
            case -1617199657:
                // Arguments are built from platform calls with fixed inputs:
                // TextUtils.getOffsetBefore on empty text at 0 gives 0 and TextUtils.lastIndexOf
                // on empty text gives -1, so this compares against a 7-character slice starting at
                // offset 1058.
                if (str.equals(decode((char) (Color.rgb(0, 0, 0) + 16816296), 7 - TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 1059).intern())) {
                    obj = PlacementType.INVALID;
                    break;
                }
                obj = null;
                break;
            case -1372958932:
                if (!str.equals(decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), (KeyEvent.getMaxKeyCode() >> 16) + 12, TextUtils.lastIndexOf("", '0') + 1047).intern())) {
                    obj = null;
                    break;
                } else {
                    flowState = (flowKey + 21) % 128;
                    obj = PlacementType.INTERSTITIAL;
                    break;
                }
            case -65580248:
                // Drawable.resolveOpacity(0, 0) returns 0 and MeasureSpec.getSize(0) returns 0, so
                // the slice is 15 characters from offset 1065, ending exactly at the table's last
                // slot, 1080.
                if (str.equals(decode((char) (65068 - TextUtils.indexOf("", "")), 15 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getSize(0) + 1065).intern())) {
                    flowState = (flowKey + 97) % 128;
                    obj = PlacementType.NOT_INITIALIZED;
                    break;
                }
                obj = null;
                break;
            case 543046670: {
                // Color.argb(0, 0, 0, 0) is 0, so the key is 54095.
                char c = (char) (Color.argb(0, 0, 0, 0) + 54095);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float minVolume = AudioTrack.getMinVolume();
                // The ternaries reduce each value to its sign, -1, 0 or 1. With a positive elapsed
                // realtime and AudioTrack.getMinVolume() returning 0.0f, the slice is 8 characters
                // from offset 1038.
                if (str.equals(decode(c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1038).intern())) {
                    flowState = (flowKey + 97) % 128;
                    obj = PlacementType.REWARDED;
                    break;
                }
                obj = null;
                break;
            }
            // Any hash with no matching case returns null, as does every mismatched equals check
            // above.
            default:
                obj = null;
                break;
        }
        return obj;
    }

    /**
     * Returns the DependencyHolder singleton held in DependencyHolder.INSTANCE; the bridge handler
     * for this entry ignores its argument list entirely.
     */
    public static DependencyHolder getDependencyHolder() {
        int i = flowKey + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            dependencyHolderInstance();
            throw null;
        }
        // The singleton is read through dependencyHolderInstance, which applies its own parity
        // check on flowKey before returning it.
        DependencyHolder holder = dependencyHolderInstance();
        flowState = (flowKey + 1) % 128;
        return holder;
    }

    /**
     * Public entry point for the constant lookup; it returns whatever placementTypeFor yields, so
     * unknown names come back as null rather than throwing.
     */
    public static Object resolveConstant(String str) {
        flowKey = (flowState + 55) % 128;
        Object constant = placementTypeFor(str);
        flowKey = (flowState + 59) % 128;
        return constant;
    }

    /**
     * Returns the preloaded VAST data held by the given holder; a null holder fails with
     * NullPointerException inside preloadedDataOf.
     */
    public static PreloadedVastData loadVastData(DependencyHolder dependencyHolder) {
        flowKey = (flowState + 1) % 128;
        // The getter call happens before the parity check on flowKey, so the holder is always
        // queried even on the path that then throws.
        PreloadedVastData preloadedData = preloadedDataOf(dependencyHolder);
        int i = flowKey + 107;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return preloadedData;
    }

    /**
     * Returns the placement controller of the given HyprMX controller by calling its
     * getPlacementController.
     */
    public static PlacementController getPlacementController(HyprMXController hyprMXController) {
        int i = flowKey + 125;
        flowState = i % 128;
        if (i % 2 != 0) {
            placementControllerOf(hyprMXController);
            throw null;
        }
        return placementControllerOf(hyprMXController);
    }

    /**
     * Returns the distributor id reported by the holder; both counter updates bracket the call,
     * and the check that can throw sits inside distributorIdOf.
     */
    public static String getDistributorId(DependencyHolder dependencyHolder) {
        flowKey = (flowState + 105) % 128;
        String distributorId = distributorIdOf(dependencyHolder);
        flowState = (flowKey + 103) % 128;
        return distributorId;
    }

    /**
     * Returns the ad's type field as read by typeOf, which reads the field first and then applies
     * a parity check of its own.
     */
    public static String getAdType(Ad ad) {
        int i = flowState + 5;
        flowKey = i % 128;
        if (i % 2 == 0) {
            typeOf(ad);
            throw null;
        }
        String str = typeOf(ad);
        flowKey = (flowState + 113) % 128;
        return str;
    }

    /**
     * Returns the URL list held by the web traffic object as is; the list is not copied here, so
     * callers see the object's own list.
     */
    public static List getWebTrafficUrls(WebTrafficObject webTrafficObject) {
        int i = flowKey + 115;
        flowState = i % 128;
        if (i % 2 != 0) {
            urlsOf(webTrafficObject);
            throw null;
        }
        List list = urlsOf(webTrafficObject);
        flowKey = (flowState + 51) % 128;
        return list;
    }

    /**
     * Returns the click-through URL stored on the offer cache entity; no check is made on whether
     * that field is null.
     */
    public static String getOfferClickUrl(OfferCacheEntity offerCacheEntity) {
        int i = flowState + 111;
        flowKey = i % 128;
        if (i % 2 == 0) {
            clickThroughUrlOf(offerCacheEntity);
            throw null;
        }
        return clickThroughUrlOf(offerCacheEntity);
    }

    /**
     * Reads the public urls field directly; a null webTrafficObject throws NullPointerException
     * here.
     */
    private static List<WebTrafficObject.WebTrafficURL> urlsOf(WebTrafficObject webTrafficObject) {
        flowState = (flowKey + 93) % 128;
        List list = webTrafficObject.urls;
        flowKey = (flowState + 67) % 128;
        return list;
    }

    /**
     * Builds a new map on each call with nine entries. Each handler casts the first bridge
     * argument to the type its getter expects, so a wrong type throws ClassCastException and an
     * empty list throws IndexOutOfBoundsException. Keys are interned decoded names, and a later
     * put with an equal key would replace an earlier handler.
     */
    @Override
    public final Map<String, BridgeHandler> createHandlerMap() {
        HashMap<String, BridgeHandler> hashMap = new HashMap<>();
        // TextUtils.indexOf("", "", 0) is 0 and getOffsetAfter on empty text at 0 is 0, so this
        // key is a 23-character slice from offset 864 decoded with key 0.
        hashMap.put(decode((char) TextUtils.indexOf("", "", 0), 23 - TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0') + 865).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Only element 0 is used; any further arguments and the CallContext are ignored,
                // and this holds for every handler in this map.
                return HyprMxClassResolver.getWebTrafficUrls((WebTrafficObject) list.get(0));
            }
        });
        hashMap.put(decode((char) (ExpandableListView.getPackedPositionType(0L) + 63787), 27 - TextUtils.lastIndexOf("", '0'), ExpandableListView.getPackedPositionType(0L) + 887).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.getOfferClickUrl((OfferCacheEntity) list.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // getZoomControlsTimeout is positive, so its sign is 1 and the key is 5552; a non-positive
        // timeout would change the key and so the decoded name.
        char adTypeKey = (char) (5553 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int adTypeLength = View.MeasureSpec.getMode(0) + 9;
        long uptimeMillis = SystemClock.uptimeMillis();
        // With a positive uptime the offset is 915, and MeasureSpec.getMode(0) is 0, so the key is
        // a 9-character slice from offset 915.
        hashMap.put(decode(adTypeKey, adTypeLength, 916 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.getAdType((Ad) list.get(0));
            }
        });
        // The handler passes the name through resolveConstant, so the bridge receives a
        // PlacementType constant, or null if the name is not one of the four known names.
        hashMap.put(decode((char) (TextUtils.getOffsetAfter("", 0) + 17441), (ViewConfiguration.getLongPressTimeout() >> 16) + 20, TextUtils.getTrimmedLength("") + 924).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.resolveConstant((String) list.get(0));
            }
        });
        // Android's edge slop is far below 65536, so the shift yields 0, the key is 43709, and the
        // slice is 27 characters from offset 944.
        hashMap.put(decode((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 43709), Color.argb(0, 0, 0, 0) + 27, 944 - View.MeasureSpec.getMode(0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.getDependencyHolder();
            }
        });
        // AndroidCharacter.getMirror('0') returns '0' (48), since that digit has no mirrored form,
        // so the offset is 971 and the length 16 for long-press timeouts under 65536 ms.
        hashMap.put(decode((char) TextUtils.getOffsetBefore("", 0), 16 - (ViewConfiguration.getLongPressTimeout() >> 16), 1019 - AndroidCharacter.getMirror('0')).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.getDistributorId((DependencyHolder) list.get(0));
            }
        });
        // The long-press timeout shifted right by 16 is 0 for any timeout under 65536 ms, leaving
        // the key at 44829.
        char placementKey = (char) (44829 - (ViewConfiguration.getLongPressTimeout() >> 16));
        float minVolume = AudioTrack.getMinVolume();
        // With a minimum volume of 0.0f the length is 22, and Color.red(0) is 0, so the slice
        // starts at offset 987.
        hashMap.put(decode(placementKey, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 22, 987 - Color.red(0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.getPlacementController((HyprMXController) list.get(0));
            }
        });
        // The handler takes the DependencyHolder as its argument and returns that holder's
        // preloaded VAST data, not the singleton's.
        hashMap.put(decode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 57121), 16 - (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1009).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.loadVastData((DependencyHolder) list.get(0));
            }
        });
        // KeyEvent.getDeadChar(0, 0) is 0, ExpandableListView.getPackedPositionChild(0L) is -1 and
        // TextUtils.indexOf("", '0') is -1, so this key is 13 characters from offset 1025.
        hashMap.put(decode((char) (KeyEvent.getDeadChar(0, 0) + 40519), ExpandableListView.getPackedPositionChild(0L) + 14, 1024 - TextUtils.indexOf("", '0')).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return HyprMxClassResolver.getVastParameters((PreloadedVastData) list.get(0));
            }
        });
        // The parity check runs after all nine puts, so the map is fully built before the method
        // either returns it or throws.
        int i = flowState + 123;
        flowKey = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    /**
     * Returns the JSON parameters of the preloaded VAST data, with one parity check on flowState
     * before the read and another on flowKey after it.
     */
    public static JSONObject getVastParameters(PreloadedVastData preloadedVastData) {
        int i = flowState + 15;
        flowKey = i % 128;
        if (i % 2 == 0) {
            parametersOf(preloadedVastData);
            throw null;
        }
        JSONObject parameters = parametersOf(preloadedVastData);
        int i2 = flowKey + 33;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return parameters;
    }

    /**
     * Calls getPreloadedData on the holder; a null holder throws NullPointerException.
     */
    private static PreloadedVastData preloadedDataOf(DependencyHolder dependencyHolder) {
        flowKey = (flowState + 17) % 128;
        PreloadedVastData preloadedData = dependencyHolder.getPreloadedData();
        flowKey = (flowState + 95) % 128;
        return preloadedData;
    }

    /**
     * Maps a bridge name to a HyprMX class, or returns null when the name's hash has no case or
     * its text fails the equals check. Several different names lead to the same class:
     * HyprMXWebViewWithClosableNavBar has three entries, and HyprMXNoOffersActivity,
     * HyprMXOfferViewerActivity, HyprMXBrowserActivity and HyprMXRequiredInformationActivity have
     * two each.
     */
    @Override
    public final Class resolveClass(String str) {
        Class cls;
        flowState = (flowKey + 61) % 128;
        // The switch on hashCode is only a cheap first filter; each case still decodes its name
        // and compares it with equals, so a name sharing a hash with a known name returns null.
        switch (str.hashCode()) {
            case -2118473762:
                // ViewConfiguration.getTouchSlop() >> 8 is 0 for realistic slop values and
                // TextUtils.indexOf("", '0') is -1, so this compares against a 6-character slice
                // from offset 24 with key 0, given a process id below 2^22.
                if (str.equals(decode((char) (ViewConfiguration.getTouchSlop() >> 8), (android.os.Process.myPid() >> 22) + 6, TextUtils.indexOf("", '0') + 25).intern())) {
                    cls = HyprMX.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -2115661176:
                if (!str.equals(decode((char) (49668 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 30, View.MeasureSpec.makeMeasureSpec(0, 0) + 508).intern())) {
                    cls = null;
                    break;
                } else {
                    int i = flowState + 95;
                    flowKey = i % 128;
                    // Even after a name matches, this case returns null whenever flowState + 95 is
                    // even, so the result depends on the shared counters at call time.
                    cls = i % 2 == 0 ? null : HyprMXWebTrafficViewController.class;
                    break;
                }
            case -2082076211: {
                // getMirror('0') minus 48 is 0, and complexToFraction(0, 0, 0) is 0.0f, so the
                // slice is 28 characters from offset 763.
                char c = (char) (AndroidCharacter.getMirror('0') - 48);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (!str.equals(decode(c, 28 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), TextUtils.indexOf("", "", 0) + 763).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = HyprMXSkipController.Listener.class;
                    break;
                }
            }
            case -2060981001:
                if (!str.equals(decode((char) (1747 - View.combineMeasuredStates(0, 0)), 15 - TextUtils.indexOf("", '0', 0), View.MeasureSpec.getSize(0) + 61).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = DependencyHolder.class;
                    break;
                }
            case -1783324338:
                if (str.equals(decode((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), KeyEvent.getDeadChar(0, 0) + 54, 226 - View.MeasureSpec.getSize(0)).intern())) {
                    cls = HyprMXNoOffersActivity.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1711062568: {
                char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51876);
                int length = 31 - Drawable.resolveOpacity(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decode(c, length, 111 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    // The same class is also returned by the cases at hashes -1056910325 and
                    // 1575934042, so removing one name leaves the other two still resolving to it.
                    cls = HyprMXWebViewWithClosableNavBar.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            }
            case -1632261541: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (!str.equals(decode((char) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), TextUtils.getCapsMode("", 0, 0) + 661).intern())) {
                    cls = null;
                    break;
                } else {
                    flowState = (flowKey + 3) % 128;
                    cls = HyprMXWebView.class;
                    break;
                }
            }
            case -1625751435: {
                char c = (char) (android.os.Process.myTid() >> 22);
                float length = PointF.length(0.0f, 0.0f);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (!str.equals(decode(c, 65 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 394 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = HyprMXRequiredInformationActivity.class;
                    break;
                }
            }
            case -1429076201:
                if (!str.equals(decode((char) Color.green(0), 28 - View.resolveSize(0, 0), TextUtils.indexOf("", "", 0, 0) + 633).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = HyprMXOfferWebViewController.class;
                    break;
                }
            case -1345825871:
                if (!str.equals(decode((char) (36815 - Color.alpha(0)), View.combineMeasuredStates(0, 0) + 16, ImageFormat.getBitsPerPixel(0) + 95).intern())) {
                    cls = null;
                    break;
                } else {
                    // The counter update runs only on a match, so a failed lookup leaves flowState
                    // as it was after the entry update above.
                    flowState = (flowKey + 117) % 128;
                    cls = HyprMXProperties.class;
                    break;
                }
            case -1289932600:
                if (str.equals(decode((char) (TextUtils.indexOf("", "", 0) + 10048), 16 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 554).intern())) {
                    flowKey = (flowState + 3) % 128;
                    cls = WebTrafficObject.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1102538544: {
                char c = (char) (TextUtils.indexOf("", '0') + 1005);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (!str.equals(decode(c, 27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 717 - (android.os.Process.myTid() >> 22)).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = OfferViewerHandler.OfferViewerHandlerListener.class;
                    break;
                }
            }
            case -1056910325:
                if (str.equals(decode((char) Gravity.getAbsoluteGravity(0, 0), 63 - View.MeasureSpec.getMode(0), 141 - Drawable.resolveOpacity(0, 0)).intern())) {
                    cls = HyprMXWebViewWithClosableNavBar.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -793729563:
                if (str.equals(decode((char) TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetBefore("", 0) + 22, 204 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    flowState = (flowKey + 39) % 128;
                    cls = HyprMXNoOffersActivity.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -684201479: {
                char c = (char) (android.os.Process.getGidForName("") + 5925);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decode(c, 21 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), 742 - MotionEvent.axisFromString("")).intern())) {
                    cls = HyprMXSkipController.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            }
            case -411143178:
                if (str.equals(decode((char) View.resolveSize(0, 0), View.getDefaultSize(0, 0) + 57, 305 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    cls = HyprMXOfferViewerActivity.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -352824194:
                if (str.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 17 - (ViewConfiguration.getJumpTapTimeout() >> 16), View.combineMeasuredStates(0, 0) + 77).intern())) {
                    flowState = (flowKey + 19) % 128;
                    cls = PreloadedVastData.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -58290677:
                if (str.equals(decode((char) (26853 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 24 - View.MeasureSpec.getMode(0), 484 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    cls = HyprMXVastViewController.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -52302939: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is compared with -1 rather than 0, so any non-negative time
                // gives a sign of 1 and a key of 26347.
                char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 26346);
                int length = 52 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (!str.equals(decode(c, length, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 812).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = HyprMXBrowserActivity.class;
                    break;
                }
            }
            case -48720897: {
                char c = (char) (-1 - TextUtils.indexOf("", '0'));
                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 25;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!str.equals(decode(c, length, 281 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = HyprMXOfferViewerActivity.class;
                    break;
                }
            }
            case 2115: {
                char c = (char) (Color.rgb(0, 0, 0) + 16794732);
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (!str.equals(decode(c, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1, 59 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = Ad.class;
                    break;
                }
            }
            case 5206681: {
                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (!str.equals(decode(c, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 21, Gravity.getAbsoluteGravity(0, 0) + 791).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = HyprMXBrowserActivity.class;
                    break;
                }
            }
            case 99044255: {
                char c = (char) ((android.os.Process.myTid() >> 22) + 52421);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decode(c, 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 46 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    cls = PlacementType.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            }
            case 217655834: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decode((char) (53885 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)), 16 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "", 0) + 30).intern())) {
                    cls = HyprMXController.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            }
            case 748493318:
                if (str.equals(decode((char) (48 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19, 674 - Color.green(0)).intern())) {
                    cls = HyprMXWebViewClient.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 902272186: {
                long uptimeMillis = SystemClock.uptimeMillis();
                char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50969);
                int length = AndroidCharacter.getMirror('0') - 23;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decode(c, length, (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 607).intern())) {
                    cls = HyprMXMraidViewController.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            }
            case 1056638846:
                if (!str.equals(decode((char) ((ViewConfiguration.getTouchSlop() >> 8) + 35159), Color.alpha(0) + 33, KeyEvent.getDeadChar(0, 0) + 362).intern())) {
                    cls = null;
                    break;
                } else {
                    int i = flowState + 107;
                    flowKey = i % 128;
                    // As in the web-traffic case, a matching name still yields null whenever
                    // flowState + 107 is even.
                    cls = i % 2 == 0 ? null : HyprMXRequiredInformationActivity.class;
                    break;
                }
            case 1527993897:
                if (!str.equals(decode((char) TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", '0', 0) + 17, 538 - View.MeasureSpec.getMode(0)).intern())) {
                    cls = null;
                    break;
                } else {
                    cls = OfferCacheEntity.class;
                    break;
                }
            case 1564846544:
                if (str.equals(decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.getMode(0) + 24, 460 - Drawable.resolveOpacity(0, 0)).intern())) {
                    cls = HyprMXBaseViewController.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 1575934042: {
                char c = (char) TextUtils.getCapsMode("", 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decode(c, (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 24, 694 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)).intern())) {
                    // Unlike the other cases, a match here can return either of two classes:
                    // HyprMXWebViewWithClosableNavBar when flowState + 87 is even, otherwise
                    // OfferViewerHandler.
                    int i = flowState + 87;
                    flowKey = i % 128;
                    if (i % 2 == 0) {
                        cls = HyprMXWebViewWithClosableNavBar.class;
                        break;
                    }
                    cls = OfferViewerHandler.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            }
            case 1775126662: {
                char c = (char) (android.os.Process.getGidForName("") + 1);
                int length = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decode(c, length, (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 569).intern())) {
                    cls = WebTrafficObject.WebTrafficURL.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            }
            case 1872662391: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (!str.equals(decode((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 37948), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24, (ViewConfiguration.getTapTimeout() >> 16) + 583).intern())) {
                    cls = null;
                    break;
                } else {
                    int i = flowKey + 73;
                    flowState = i % 128;
                    // A match returns HyprMXLearnMoreController only when flowKey + 73 is even;
                    // when it is odd the result is null.
                    cls = i % 2 != 0 ? null : HyprMXLearnMoreController.class;
                    break;
                }
            }
            // Unknown hashes return null, so callers must treat null as "no class for this name"
            // rather than as an error.
            default:
                cls = null;
                break;
        }
        return cls;
    }

    /**
     * Calls getPlacementController on the given controller; the two counter updates around the
     * call do not change its result.
     */
    private static PlacementController placementControllerOf(HyprMXController hyprMXController) {
        flowKey = (flowState + 55) % 128;
        PlacementController placementController = hyprMXController.getPlacementController();
        flowKey = (flowState + 1) % 128;
        return placementController;
    }

    /**
     * Reads the version name as a static String field of the HyprMX BuildConfig. The field name
     * decoded depends on the parity of flowKey + 27: when it is even, the name is a 12-character
     * slice from offset 0, decoded with key 0 given a double-tap timeout under 65536 ms.
     */
    @Override
    public final String getVersionName() {
        int i = flowKey + 27;
        flowState = i % 128;
        int parity = i % 2;
        // Any exception from the field lookup, from Field.get, or from the cast to String falls
        // through to the fallback, including runtime exceptions such as an out-of-range table read
        // inside decode.
        try {
            return (String) (parity != 0
                    ? BuildConfig.class.getDeclaredField(decode((char) ViewConfiguration.getDoubleTapTimeout(), KeyEvent.normalizeMetaState(0) + 97, ViewConfiguration.getScrollBarFadeDuration() << 85).intern())
                    : BuildConfig.class.getDeclaredField(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 12, ViewConfiguration.getScrollBarFadeDuration() >> 16).intern()))
                    .get(null);
        } catch (Exception e) {
            try {
                // The fallback decodes a different slice: key 0, since -1 - (-1) is 0, and 12
                // characters from offset 12, then reads that static field through the shared
                // reflection helper.
                return SdkServices.getInstance().getReflectionHelper().getStaticFieldValue(BuildConfig.class, decode((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 11 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", "") + 12).intern());
            } catch (Exception e2) {
                // Returns null when both lookups fail, so callers must accept a missing version
                // name.
                return null;
            }
        }
    }

    /**
     * Reads the public clickThroughUrl field directly; a null entry throws NullPointerException.
     */
    private static String clickThroughUrlOf(OfferCacheEntity offerCacheEntity) {
        flowState = (flowKey + 37) % 128;
        String str = offerCacheEntity.clickThroughUrl;
        flowState = (flowKey + 39) % 128;
        return str;
    }

    /**
     * When flowKey + 85 is odd, the getter is still called once before the method throws;
     * otherwise its result is returned.
     */
    private static String distributorIdOf(DependencyHolder dependencyHolder) {
        int i = flowKey + 85;
        flowState = i % 128;
        if (i % 2 != 0) {
            dependencyHolder.getDistributorId();
            throw null;
        }
        return dependencyHolder.getDistributorId();
    }

    /**
     * Reads the Kotlin-style INSTANCE singleton field of DependencyHolder; the read happens on
     * both parity paths.
     */
    private static DependencyHolder dependencyHolderInstance() {
        int i = flowKey + 35;
        flowState = i % 128;
        if (i % 2 != 0) {
            DependencyHolder dependencyHolder = DependencyHolder.INSTANCE;
            throw null;
        }
        // Returns the shared singleton itself, so every caller gets the same holder instance.
        return DependencyHolder.INSTANCE;
    }

    /**
     * Calls getParameters on the VAST data; the JSONObject it returns is passed back without a
     * copy.
     */
    private static JSONObject parametersOf(PreloadedVastData preloadedVastData) {
        flowKey = (flowState + 39) % 128;
        JSONObject parameters = preloadedVastData.getParameters();
        flowKey = (flowState + 67) % 128;
        return parameters;
    }

    /**
     * The field is read before the parity test, so ad.type is always evaluated and a null ad
     * throws NullPointerException even on the path that would then throw.
     */
    private static String typeOf(Ad ad) {
        int i = flowState + 27;
        flowKey = i % 128;
        int parity = i % 2;
        // Returns the type field as stored, which may be null; no default is supplied here.
        String str = ad.type;
        if (parity == 0) {
            throw null;
        }
        return str;
    }
}
