/*
 * Adapts the maio SDK to the BridgeBase contract. getVersion reports the SDK version. findClass
 * maps a token string to one of six maio classes. getCallbacks returns a map with one handler,
 * which passes its first argument through setListener and applyListener to
 * MaioAds.setMaioAdsListener. Token strings are built at run time by decodeString from charTable
 * and keyOffset under a shared lock. The static counters stateIndex and cursor are written
 * crosswise by most methods, each one derived from the other modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

// Bridge exposing the maio SDK classes and its listener hook.
public final class MaioBridge extends BridgeBase {
    /**
     * Counter kept in 0..127 by the modulo steps; paired with cursor, each is recomputed from the
     * other on most calls.
     */
    private static int stateIndex;
    private static int cursor = 1;
    /**
     * Lookup table read by decodeString: each input element, shifted by keyOps, picks an entry,
     * and the entry minus keyOffset is one output character.
     */
    private static char[] charTable = {};
    /**
     * Selects the byteChars branch of decodeString; useStringTable is consulted only when this is
     * false.
     */
    private static boolean useCharTable = true;
    private static boolean useStringTable = true;
    /**
     * Subtracted from every charTable entry that decodeString reads.
     */
    private static int keyOffset = 282;

    public MaioBridge(String tag) { super(tag); }

    /**
     * Entry point used by the handler in getCallbacks; advances cursor from stateIndex, then
     * leaves the registration itself to applyListener.
     */
    public static void setListener(MaioAdsListenerInterface listener) {
        int idx = stateIndex + 119;
        cursor = idx % 128;
        int parity = idx % 2;
        applyListener(listener);
        if (parity == 0) {
            int unused = 46 / 0;
        }
        int next = stateIndex + 95;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final String getVersion() {
        // The value returned is MaioAds.getSdkVersion(); the surrounding steps only derive
        // stateIndex from cursor.
        int idx = cursor + 33;
        stateIndex = idx % 128;
        if (idx % 2 != 0) {
            MaioAds.getSdkVersion();
            throw null;
        }
        String sdkVersion = MaioAds.getSdkVersion();
        int next = cursor + 89;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 24 / 0;
        }
        return sdkVersion;
    }

    @Override
    public final Class findClass(String token) {
        int hashCode = token.hashCode();
        // Starts at 3 because the 357386522 branch never assigns kind, so a match there returns
        // HtmlBasedAdActivity through this default.
        int kind = 3;
        switch (hashCode) {
            case -1799290762:
                // The keyOps argument is 127 whenever the double-tap timeout is below 65536: for a
                // timeout of 300, 300 >> 16 is 0, and 127 - 0 is 127.
                if (token.equals(decodeString(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null,
                        "").intern())) {
                    kind = 0;
                    break;
                }
                kind = -1;
                break;
            case -1455130644:
                // Packed position 0 has the group type, 0, so keyOps is 0 + 127 = 127.
                if (token.equals(decodeString(null, ExpandableListView.getPackedPositionType(0L) + 127, null,
                        "").intern())) {
                    int idx = cursor + 115;
                    stateIndex = idx % 128;
                    if (idx % 2 != 0) {
                        break;
                    }
                    kind = 2;
                    break;
                }
                kind = -1;
                break;
            case -1303622385:
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, and -16777216 +
                // 16777343 gives keyOps 127.
                if (token.equals(decodeString(null, Color.rgb(0, 0, 0) + 16777343, null,
                        "").intern())) {
                    cursor = (stateIndex + 53) % 128;
                    kind = 7;
                    break;
                }
                kind = -1;
                break;
            case -1069735125:
                // When the group lookup yields -1, keyOps is 126 - (-1) = 127.
                if (token.equals(decodeString(null, 126 - android.os.Process.getGidForName(""), null,
                        "").intern())) {
                    kind = 5;
                    break;
                }
                kind = -1;
                break;
            case -278703286:
                // The same arguments are used for the map key in getCallbacks, so that key matches
                // this MaioAdsListener case.
                if (token.equals(decodeString(null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null,
                        "").intern())) {
                    kind = 6;
                    break;
                }
                kind = -1;
                break;
            case 357386522: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // With a positive scroll friction the sign term is 1, giving keyOps 128 - 1 = 127.
                if (token.equals(decodeString(null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), null,
                        "").intern())) {
                    stateIndex = (cursor + 119) % 128;
                    break;
                }
                kind = -1;
                break;
            }
            case 1819361677:
                // With no requested caps modes the result is 0, so keyOps is 127.
                if (token.equals(decodeString(null, TextUtils.getCapsMode("", 0, 0) + 127, null,
                        "").intern())) {
                    kind = 1;
                    break;
                }
                kind = -1;
                break;
            case 1914325723: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // With a positive friction this is 1 + 126 = 127, the same keyOps as the other
                // cases.
                if (token.equals(decodeString(null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, null,
                        "").intern())) {
                    stateIndex = (cursor + 119) % 128;
                    kind = 4;
                    break;
                }
                kind = -1;
                break;
            }
            default:
                kind = -1;
                break;
        }
        // Kinds 1 and 2 share a class, as do 3 and 4; -1 and any unlisted value give null.
        switch (kind) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    public final Map<String, BridgeBase.BridgeHandler> getCallbacks() {
        // A new map is built on every call and holds a single handler.
        HashMap<String, BridgeBase.BridgeHandler> map = new HashMap<>();
        map.put(decodeString(null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null,
                "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Only the first argument is used. A missing argument fails in get and a
                // non-listener object fails in the cast, but null passes through to setListener.
                MaioBridge.setListener((MaioAdsListenerInterface) args.get(0));
                return null;
            }
        });
        int idx = stateIndex + 67;
        cursor = idx % 128;
        if (idx % 2 == 0) {
            int unused = 75 / 0;
        }
        return map;
    }

    // Decodes a string by looking up each input value, in reverse order, in the char table
    private static String decodeString(String strChars, int keyOps, int[] arrayChars, String byteChars) {
        try {
            byte[] bytes = byteChars != null ? byteChars.getBytes("") : null;
            char[] chars = strChars != null ? strChars.toCharArray() : null;
            // The loop length and index live in static fields of DecodeState4, so the lock stops
            // concurrent calls from overwriting each other's position.
            synchronized (DecodeState4.lock) {
                char[] result = charTable;
                int off = keyOffset;
                if (useCharTable) {
                    DecodeState4.length = bytes.length;
                    char[] out = new char[DecodeState4.length];
                    DecodeState4.index = 0;
                    while (DecodeState4.index < DecodeState4.length) {
                        out[DecodeState4.index] = (char) (
                                result[bytes[(DecodeState4.length - 1) - DecodeState4.index] + keyOps] - off
                        );
                        DecodeState4.index++;
                    }
                    return new String(out);
                } else if (useStringTable) {
                    DecodeState4.length = chars.length;
                    char[] out = new char[DecodeState4.length];
                    DecodeState4.index = 0;
                    while (DecodeState4.index < DecodeState4.length) {
                        out[DecodeState4.index] = (char) (
                                result[chars[(DecodeState4.length - 1) - DecodeState4.index] - keyOps] - off
                        );
                        DecodeState4.index++;
                    }
                    return new String(out);
                } else {
                    DecodeState4.length = arrayChars.length;
                    char[] out = new char[DecodeState4.length];
                    DecodeState4.index = 0;
                    while (DecodeState4.index < DecodeState4.length) {
                        out[DecodeState4.index] = (char) (
                                result[arrayChars[(DecodeState4.length - 1) - DecodeState4.index] - keyOps] - off
                        );
                        DecodeState4.index++;
                    }
                    return new String(out);
                }
            }
        } catch (Throwable t) {
            // Any failure is rethrown with its original type instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Registers the listener with the maio SDK
    private static void applyListener(MaioAdsListenerInterface adListener) {
        cursor = (stateIndex + 49) % 128;
        // The listener is handed to the SDK exactly as received, after cursor is derived from
        // stateIndex.
        MaioAds.setMaioAdsListener(adListener);
        int idx = stateIndex + 11;
        cursor = idx % 128;
        if (idx % 2 == 0) {
            throw null;
        }
    }

    // Rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause at the
        // callers. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(t); the method never returns normally.
        throw (T) thrown;
    }
}
