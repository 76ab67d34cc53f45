/*
 * Exposes a fixed set of Tapjoy getters, one Tapjoy setter and a string-to-class lookup to a
 * bridge base class. getHandlers builds a map from decoded names to anonymous handlers. Each
 * handler casts its list arguments and calls a public fetch or set method, which in turn calls a
 * private read or apply method that touches the Tapjoy object. Every accessor rewrites two shared
 * static counters modulo 128, and several throw when a counter sum has a given parity, so whether
 * a call succeeds depends on the order of all earlier calls. Map keys and switch labels come from
 * two XOR decoders that keep their state in shared static holders under a lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are static, so every instance shares the same counters and decode keys; the
 * constructor only forwards the bridge name.
 */
public final class TapjoyPlacementBridge extends BridgeBase {
    /**
     * Used twice by xorDecodeA: passed into StringCipher.decode, then multiplied by each body
     * offset; only the low 16 bits of each product survive the cast to char.
     */
    private static long decodeKeyA = 9062983212080095307L;
    /**
     * XOR-ed into every character in xorDecodeB; as with decodeKeyA, only its low 16 bits affect
     * the resulting char.
     */
    private static long decodeKeyB = -3985460631458252451L;
    // Rolling counters that drive the parity checks guarding each call.
    private static int guardCounter = 1;
    /**
     * Starts at 0; every write sets it from guardCounter plus a constant mod 128, so it stays in
     * 0..127.
     */
    private static int guardState;

    public TapjoyPlacementBridge(String ironSourceAdQualityBridgeName) {
        super(ironSourceAdQualityBridgeName);
    }

    @Override
    public final Map<String, BridgeHandler> getHandlers() {
        // A fresh map and fresh handler objects are built on every call; nothing is cached between
        // calls.
        Map<String, BridgeHandler> stringBridgeHandlerMap = new HashMap<>();
        // Each handler reads args.get(0) and casts it without checks, so a shorter list throws
        // IndexOutOfBoundsException and an argument of the wrong type throws ClassCastException.
        stringBridgeHandlerMap.put(xorDecodeB("", 12227 - TextUtils.indexOf("", "")).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Object o = TapjoyPlacementBridge.fetchPlacementName((TJPlacementData) args.get(0));
                return o;
            }
        });
        stringBridgeHandlerMap.put(xorDecodeB("", 54767 - Gravity.getAbsoluteGravity(0, 0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Object o = TapjoyPlacementBridge.fetchUrl((TJPlacementData) args.get(0));
                return o;
            }
        });
        stringBridgeHandlerMap.put(xorDecodeB("", 44515 + AndroidCharacter.getMirror('0')).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Object o = TapjoyPlacementBridge.fetchHttpResponse((TJPlacementData) args.get(0));
                return o;
            }
        });
        // The CPU time is reduced to its sign before the add, so the key passed to xorDecodeB is
        // 1091, 1092 or 1093; for any positive time it is 1093.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        stringBridgeHandlerMap.put(xorDecodeB("", 1092 + (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Object o = TapjoyPlacementBridge.fetchName((TJPlacement) args.get(0));
                return o;
            }
        });
        stringBridgeHandlerMap.put(xorDecodeA("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Object o = TapjoyPlacementBridge.fetchListener((TJPlacement) args.get(0));
                return o;
            }
        });
        stringBridgeHandlerMap.put(xorDecodeB("", 57973 - KeyEvent.normalizeMetaState(0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Object o = TapjoyPlacementBridge.fetchVideoListener((TJPlacement) args.get(0));
                return o;
            }
        });
        // Android thread priorities run from -20 to 19, so the priority plus 20 is 0..39 and the
        // shift by 6 yields 0, giving a key of 1.
        stringBridgeHandlerMap.put(xorDecodeA("", 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // The only two-argument handler; it returns null because the setter has no result.
                TapjoyPlacementBridge.setVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        stringBridgeHandlerMap.put(xorDecodeB("", 11519 + Gravity.getAbsoluteGravity(0, 0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Object o = TapjoyPlacementBridge.fetchLastUrl((TJSplitWebView) args.get(0));
                return o;
            }
        });
        // Example: with guardCounter still at its initial 1, guardState becomes (1 + 99) % 128 =
        // 100 before the map is returned.
        guardState = (guardCounter + 99) % 128;
        return stringBridgeHandlerMap;
    }

    @Override
    public final Class<?> resolveClass(String ironSourceAdQualityType) {
        // The hash narrows the input to one case, and equals then confirms the decoded name; a
        // hash match with a different string, or an unlisted hash, returns null.
        switch (ironSourceAdQualityType.hashCode()) {
            case -1983375197:
                if (ironSourceAdQualityType.equals(xorDecodeB("", 49853 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    return TJActionRequest.class;
                } else {
                    return null;
                }
            case -1687314074:
                // The thread time is compared against -1 rather than 0, so any non-negative time
                // counts as 1 and the key becomes 52321.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (ironSourceAdQualityType.equals(xorDecodeB("", 52320 + (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1)).intern())) {
                    return Browser.class;
                }
                return null;
            case -1640254126:
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (ironSourceAdQualityType.equals(xorDecodeA("", (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1)).intern())) {
                    return TJContentActivity.class;
                }
                return null;
            case -1628534628:
                if (ironSourceAdQualityType.equals(xorDecodeB("", 4001 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    // This case and the -668579974 case check different decoded names but both
                    // return MraidView. Several other classes are likewise reachable from two
                    // names.
                    return MraidView.class;
                }
                return null;
            case -1429063965:
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (ironSourceAdQualityType.equals(xorDecodeB("", 4860 - (packedPositionForChild < 0 ? -1 : packedPositionForChild == 0 ? 0 : 1)).intern())) {
                    return TJPlacementListener.class;
                }
                return null;
            case -1414965228:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 + TextUtils.getOffsetAfter("", 0)).intern())) {
                    // Some successful lookups also advance the shared counters, so resolving a
                    // type changes the outcome of later guarded calls.
                    guardCounter = (guardState + 99) % 128;
                    return ActionHandler.class;
                } else {
                    return null;
                }
            case -1147119309:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    return TJWebView.class;
                } else {
                    return null;
                }
            case -872754855:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    return TJPlacementData.class;
                } else {
                    return null;
                }
            case -721136035:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 + View.resolveSizeAndState(0, 0, 0)).intern())) {
                    guardState = (guardCounter + 35) % 128;
                    return TJAdUnit.class;
                }
                return null;
            case -668579974:
                if (ironSourceAdQualityType.equals(xorDecodeB("", 64483 - KeyEvent.normalizeMetaState(0)).intern())) {
                    return MraidView.class;
                } else {
                    return null;
                }
            case -593336436:
                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                if (ironSourceAdQualityType.equals(xorDecodeA("", (currentThreadTimeMillis2 < -1 ? -1 : currentThreadTimeMillis2 == -1 ? 0 : 1)).intern())) {
                    return TJAwardCurrencyListener.class;
                } else {
                    return null;
                }
            case -217417742:
                if (ironSourceAdQualityType.equals(xorDecodeB("", 63127 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    // Example: guardState 100 gives 177, which is odd, so ActionHandler is
                    // returned; guardState 101 gives 178, which is even, so null comes back even
                    // though the name matched.
                    int next = guardState + 77;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                        return null;
                    }
                    return ActionHandler.class;
                } else {
                    return null;
                }
            case 178410181:
                if (ironSourceAdQualityType.equals(xorDecodeB("", 31219 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    return TJSplitWebView.class;
                } else {
                    return null;
                }
            case 206635148:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 - KeyEvent.normalizeMetaState(0)).intern())) {
                    guardState = (guardCounter + 7) % 128;
                    return TJAdUnitActivity.class;
                } else {
                    return null;
                }
            case 268330895:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 + (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    return TJAdUnitJSBridge.class;
                } else {
                    return null;
                }
            case 327820672:
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                if (ironSourceAdQualityType.equals(xorDecodeB("", 29572 + (elapsedRealtime2 < 0 ? -1 : elapsedRealtime2 == 0 ? 0 : 1)).intern())) {
                    return TJPlacementVideoListener.class;
                } else {
                    return null;
                }
            case 705136807:
                float typeface = TypedValue.complexToFloat(0);
                if (ironSourceAdQualityType.equals(xorDecodeB("", 40099 + (typeface > 0 ? 1 : typeface == 0 ? 0 : -1)).intern())) {
                    // Same parity gate as the ActionHandler case: TJCurrency is returned only when
                    // guardState + 51 is odd.
                    int next = guardState + 51;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                        return null;
                    }
                    return TJCurrency.class;
                } else {
                    return null;
                }
            case 741045788:
                if (ironSourceAdQualityType.equals(xorDecodeA("", -TextUtils.indexOf("", '0', 0)).intern())) {
                    guardCounter = (guardState + 21) % 128;
                    return TJAdUnitActivity.class;
                }
                return null;
            case 832039888:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 + TextUtils.indexOf("", "", 0, 0)).intern())) {
                    return TJAdUnit.TJAdUnitWebViewListener.class;
                } else {
                    return null;
                }
            case 906946425:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 + (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    guardState = (guardCounter + 85) % 128;
                    return TJVideoListener.class;
                } else {
                    return null;
                }
            case 1317517621:
                if (ironSourceAdQualityType.equals(xorDecodeB("", android.os.Process.getGidForName("") + 19070).intern())) {
                    // TJSplitWebView is returned from this case only when guardState + 101 is odd;
                    // the 178410181 case returns it with no gate.
                    int next = guardState + 101;
                    guardCounter = next % 128;
                    if (next % 2 == 0) {
                        return null;
                    }
                    return TJSplitWebView.class;
                } else {
                    return null;
                }
            case 1504750787:
                long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
                if (ironSourceAdQualityType.equals(xorDecodeB("", 15120 + (currentThreadTimeMillis3 < -1 ? -1 : currentThreadTimeMillis3 == -1 ? 0 : 1)).intern())) {
                    return TJWebView.class;
                } else {
                    return null;
                }
            case 1519750415:
                if (ironSourceAdQualityType.equals(xorDecodeB("", android.os.Process.getGidForName("") + 46688).intern())) {
                    return TJPlacement.class;
                }
                return null;
            case 1815593736:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    return Browser.class;
                } else {
                    return null;
                }
            case 1891461874:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    guardState = (guardCounter + 73) % 128;
                    return TJAdUnit.TJAdUnitVideoListener.class;
                }
                return null;
            case 2041573826:
                if (ironSourceAdQualityType.equals(xorDecodeA("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    guardCounter = (guardState + 61) % 128;
                    return TJContentActivity.class;
                } else {
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        // Example: guardState 100 sets guardCounter to 17, next becomes 106 (even) and the version
        // is returned. guardState 99 sets guardCounter to 16, next becomes 105 (odd) and throw
        // null raises NullPointerException.
        guardCounter = (guardState + 45) % 128;
        String version = Tapjoy.getVersion();
        int next = guardCounter + 89;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return version;
    }

    private static String readHttpResponse(TJPlacementData data) {
        // Both writes target guardCounter and are based on guardState, so the net effect is
        // guardCounter = (guardState + 47) % 128; this path has no throw.
        guardCounter = (guardState + 113) % 128;
        String httpResponse = data.getHttpResponse();
        guardCounter = (guardState + 47) % 128;
        return httpResponse;
    }

    private static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        // The parity is fixed before placement.getVideoListener runs, so the Tapjoy getter is
        // called even on the path that ends in division by zero.
        int next = guardCounter + 51;
        guardState = next % 128;
        int parity = next % 2;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        if (parity != 0) {
            // Deliberately throws ArithmeticException.
            int trap = 43 / 0;
        }
        return videoListener;
    }

    public static TJPlacementListener fetchListener(TJPlacement placement) {
        int next = guardState + 31;
        guardCounter = next % 128;
        // On the even path readListener still runs and its counter updates take effect before the
        // throw, so both paths move the counters the same way up to that point.
        if (next % 2 == 0) {
            readListener(placement);
            throw null;
        }
        TJPlacementListener listener = readListener(placement);
        guardCounter = (guardState + 3) % 128;
        return listener;
    }

    public static TJPlacementVideoListener fetchVideoListener(TJPlacement placement) {
        // Has no parity test of its own; only readVideoListener can throw here.
        guardState = (guardCounter + 69) % 128;
        TJPlacementVideoListener listener = readVideoListener(placement);
        guardCounter = (guardState + 13) % 128;
        return listener;
    }

    public static String fetchName(TJPlacement placement) {
        guardState = (guardCounter + 25) % 128;
        String name = readName(placement);
        // Both writes go to guardState, but readName updates guardCounter in between, so the
        // second write uses the new value.
        guardState = (guardCounter + 17) % 128;
        return name;
    }

    public static String fetchHttpResponse(TJPlacementData data) {
        // Success needs next to be even and after to be odd. Example: guardCounter 1 gives 124, so
        // guardState is 124. readHttpResponse then sets guardCounter to 43, and after is 217,
        // which is odd, so the response is returned.
        int next = guardCounter + 123;
        guardState = next % 128;
        if (next % 2 != 0) {
            readHttpResponse(data);
            throw null;
        }
        String response = readHttpResponse(data);
        int after = guardState + 93;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return response;
    }

    public static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        // Same pattern as fetchVideoListener: no own check, and applyVideoListener never throws,
        // so this method always reaches placement.setVideoListener.
        guardCounter = (guardState + 93) % 128;
        applyVideoListener(placement, listener);
        guardCounter = (guardState + 105) % 128;
    }

    public static String fetchUrl(TJPlacementData data) {
        // When the sum is odd the value of readUrl is returned directly, and readUrl's own counter
        // writes are the last ones to apply.
        int next = guardState + 59;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            readUrl(data);
            throw null;
        }
        return readUrl(data);
    }

    public static String fetchPlacementName(TJPlacementData data) {
        // Gated on guardCounter, unlike fetchUrl which reads guardState; readPlacementName then
        // applies a second gate based on guardState.
        int next = guardCounter + 17;
        guardState = next % 128;
        if (next % 2 != 0) {
            readPlacementName(data);
            throw null;
        }
        return readPlacementName(data);
    }

    public static String fetchLastUrl(TJSplitWebView view) {
        // If this gate passes, readLastUrl applies two more parity gates before a value comes
        // back.
        int next = guardState + 9;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            readLastUrl(view);
            throw null;
        }
        String lastUrl = readLastUrl(view);
        guardCounter = (guardState + 107) % 128;
        return lastUrl;
    }

    private static String readUrl(TJPlacementData data) {
        // Has no throw path; it only chains guardState from the guardCounter value it has just
        // written.
        guardCounter = (guardState + 9) % 128;
        String url = data.getUrl();
        guardState = (guardCounter + 71) % 128;
        return url;
    }

    private static String readPlacementName(TJPlacementData data) {
        // data.getPlacementName runs on both branches; on the even branch the method then throws
        // instead of returning.
        int next = guardState + 105;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            data.getPlacementName();
            throw null;
        }
        return data.getPlacementName();
    }

    // Decodes a string by XOR-ing each char with a position-dependent key.
    private static String xorDecodeB(String encoded, int key) {
        // A null input passes through the cast unchanged, and chars.length then throws
        // NullPointerException.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // DecodeState.key and DecodeState.index are shared static fields, so the lock keeps
        // concurrent decodes from overwriting each other's position.
        synchronized (DecodeState.lock) {
            DecodeState.key = key;
            char[] decoded = new char[chars.length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // Multiplication binds first, so each char is XOR-ed with key * index and then
                // with decodeKeyB; the int is widened to long and cut back to 16 bits. At index 0
                // the product is 0, so only decodeKeyB applies.
                decoded[index] = (char) (int) (chars[index] ^ DecodeState.key * index ^ decodeKeyB);
                DecodeState.index++;
            }
        }
    }

    private static TJPlacementListener readListener(TJPlacement placement) {
        guardState = (guardCounter + 79) % 128;
        TJPlacementListener listener = placement.getListener();
        int next = guardState + 3;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return listener;
    }

    // Decodes a string whose first four chars serve as the XOR key block.
    private static String xorDecodeA(String encoded, int key) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (StringCipher.lock) {
            // The loop below starts at position 4, so the first four chars returned by decode are
            // never rewritten; they only serve as key material.
            char[] decoded = StringCipher.decode(decodeKeyA, chars, key);
            StringCipher.position = 4;
            while (true) {
                int index = StringCipher.position;
                if (index >= decoded.length) {
                    // If decode returns fewer than four chars, the loop exits at once and the
                    // String constructor throws IndexOutOfBoundsException because the offset is
                    // past the end.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = StringCipher.offset = index - 4;
                // index % 4 cycles through the header chars, so position 4 uses decoded[0] and
                // position 5 uses decoded[1]. The offset starts at 0, so the first body char is
                // XOR-ed only with decoded[0].
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ offset * decodeKeyA);
                index++;
                StringCipher.position = index;
            }
        }
    }

    private static String readLastUrl(TJSplitWebView view) {
        // The first gate reads guardCounter and writes guardState, and the second does the same
        // with a different constant. Because guardCounter is unchanged between them, next and
        // after differ by 22 and have the same parity; with one branch testing odd-to-throw at
        // each step, a return needs next to be even.
        int next = guardCounter + 103;
        guardState = next % 128;
        if (next % 2 != 0) {
            view.getLastUrl();
            throw null;
        }
        String lastUrl = view.getLastUrl();
        int after = guardCounter + 81;
        guardState = after % 128;
        if (after % 2 != 0) {
            // Deliberately throws ArithmeticException.
            int trap = 10 / 0;
        }
        return lastUrl;
    }

    private static String readName(TJPlacement placement) {
        // As in readVideoListener, the parity is captured first and the Tapjoy getter runs before
        // the division-by-zero branch is tested.
        int next = guardState + 87;
        guardCounter = next % 128;
        int parity = next % 2;
        String name = placement.getName();
        if (parity == 0) {
            // Deliberately throws ArithmeticException.
            int trap = 86 / 0;
        }
        return name;
    }

    private static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        // Wraps the single Tapjoy setter call between two counter updates and has no throw path.
        guardState = (guardCounter + 49) % 128;
        placement.setVideoListener(listener);
        guardCounter = (guardState + 69) % 128;
    }
}
