/*
 * Maps string names received over a bridge to InMobi SDK classes and enum constants, and exposes
 * four named handlers. Each handler turns a string or ad container argument into a placement type,
 * markup type, creative type or data model. Every lookup switches on the input's hashCode, then
 * confirms the match with equals against a constant decoded at call time by decryptString or
 * decryptStringByKey, so a matching hash alone never returns a value. Most public and lookup
 * methods step the two static counters stateCounter and cipherPos by odd offsets modulo 128, and
 * their parity decides some branches. Decoding serializes on a shared lock object, but the counter
 * updates do not.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge subclass registered under the name handed to BridgeBase; it supplies name-to-class
 * resolution, the handler map and the SDK version string.
 */
public final class InMobiClassResolver extends BridgeBase {

    public InMobiClassResolver(final String name) {
        super(name);
    }

    /**
     * Delegates to lookupCreativeType. With stateCounter at 1, cipherPos becomes 44 and
     * stateCounter then becomes 63, so the odd/even pairing the later parity tests depend on is
     * kept.
     */
    public static Enum resolveCreativeType(final String typeName) {
        cipherPos = (stateCounter + 43) % 128;
        Enum result = lookupCreativeType(typeName);
        stateCounter = (cipherPos + 19) % 128;
        return result;
    }

    /**
     * With stateCounter at 1, cipherPos becomes 6. After the lookup, parity is stateCounter plus
     * 101, which is even while stateCounter is odd, so the guarded block is not entered and the
     * lookup result is returned.
     */
    public static Enum resolveMarkupType(final String typeName) {
        cipherPos = (stateCounter + 5) % 128;
        Enum result = lookupMarkupType(typeName);
        int parity = stateCounter + 101;
        cipherPos = parity % 128;
        if (parity % 2 != 0) {
            int trap = 24 / 0;
        }
        return result;
    }

    public static Enum resolvePlacementType(final String typeName) {
        // parity is cipherPos plus 115, which is odd while cipherPos is even, so the first block
        // is skipped and the lookup runs once below; stateCounter is then reset from cipherPos
        // plus 11, again odd.
        int parity = cipherPos + 115;
        stateCounter = parity % 128;
        if (parity % 2 == 0) {
            lookupPlacementType(typeName);
            throw null;
        }
        Enum result = lookupPlacementType(typeName);
        stateCounter = (cipherPos + 11) % 128;
        return result;
    }

    /**
     * Retrieves the data model from an ad container instance.
     *
     * @param ad The ad container instance
     * @return The container's data model
     */
    public static Object resolveDataModel(final AdContainer ad) {
        // cipherPos is stepped before fetchDataModel, whose own parity test reads stateCounter;
        // for example, stateCounter 1 gives cipherPos 94.
        cipherPos = (stateCounter + 93) % 128;
        Object model = fetchDataModel(ad);
        stateCounter = (cipherPos + 41) % 128;
        return model;
    }

    @Override
    public final Class resolveClass(final String className) {
        // Stays null for any name whose hash is not listed, or whose decoded constant does not
        // equal it.
        Class cls = null;
        // The hash switch only narrows the name to one candidate; the equals check inside each
        // case confirms the match.
        switch (className.hashCode()) {
            case -2044438337:
                if (className.equals(decryptStringByKey("", MotionEvent.axisFromString("") + 1).intern())) {
                    cipherPos = (stateCounter + 41) % 128;
                    cls = AdContainer.RenderingProperties.class;
                }
                break;
            case -1769689844: {
                // These float and time readings only feed a sign expression reduced to -1, 0 or 1,
                // which then offsets the key argument passed to decryptString.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decryptString("", (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), "", 1405522346 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern())) {
                    stateCounter = (cipherPos + 51) % 128;
                    cls = InMobiSdk.class;
                }
                break;
            }
            case -1716191362:
                if (className.equals(decryptString("", (char) TextUtils.getTrimmedLength(""), "", 683465181 - TextUtils.getCapsMode("", 0, 0), "").intern())) {
                    cls = AdContainer.class;
                }
                break;
            case -1405271692:
                if (className.equals(decryptStringByKey("", View.resolveSize(0, 0)).intern())) {
                    cls = NativeRecyclerViewAdapter.class;
                }
                break;
            case -1401317165:
                if (className.equals(decryptStringByKey("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern())) {
                    cls = VideoEventListener.class;
                }
                break;
            case -1304544044:
                if (className.equals(decryptString("", (char) Color.red(0), "", (KeyEvent.getMaxKeyCode() >> 16) + 2068910792, "").intern())) {
                    stateCounter = (cipherPos + 91) % 128;
                    cls = NativeAdEventListener.class;
                }
                break;
            case -1062227179:
                if (className.equals(decryptStringByKey("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern())) {
                    cls = InMobiAdActivity.class;
                }
                break;
            case -808014786:
                if (className.equals(decryptStringByKey("", Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    cls = InMobiAdRequest.class;
                }
                break;
            case -595852006:
                if (className.equals(decryptStringByKey("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                    cls = InMobiBanner.class;
                }
                break;
            case -560158238:
                // This case and the one with hash -204096109 resolve to the fully qualified
                // rendering-package activity class, which is distinct from the imported
                // InMobiAdActivity returned by the cases with hashes -1062227179 and -541364416.
                if (className.equals(decryptString("", (char) (ExpandableListView.getPackedPositionChild(0L) + 32810), "", ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern())) {
                    cls = com.inmobi.ads.rendering.InMobiAdActivity.class;
                }
                break;
            case -541364416: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decryptString("", (char) (41590 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "").intern())) {
                    cipherPos = (stateCounter + 27) % 128;
                    cls = InMobiAdActivity.class;
                }
                break;
            }
            case -235933147:
                if (className.equals(decryptStringByKey("", ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    cls = AdUnit.AdMarkupType.class;
                }
                break;
            case -204096109: {
                char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 43978);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decryptString("", c, "", 429132463 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "").intern())) {
                    cls = com.inmobi.ads.rendering.InMobiAdActivity.class;
                }
                break;
            }
            case -93733047:
                if (className.equals(decryptStringByKey("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                    cls = NativeVideoView.class;
                }
                break;
            case -32161126:
                if (className.equals(decryptStringByKey("", KeyEvent.normalizeMetaState(0)).intern())) {
                    cls = InMobiInterstitial.class;
                }
                break;
            case 99044255:
                if (className.equals(decryptString("", (char) (39132 - Color.blue(0)), "", TextUtils.indexOf("", '0', 0) - 777114195, "").intern())) {
                    cls = AdContainer.RenderingProperties.PlacementType.class;
                }
                break;
            case 515339810:
                if (className.equals(decryptStringByKey("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern())) {
                    stateCounter = (cipherPos + 101) % 128;
                    cls = ViewableAd.class;
                }
                break;
            case 957243679:
                if (className.equals(decryptString("", (char) Color.alpha(0), "", View.resolveSize(0, 0) + 559136460, "").intern())) {
                    cls = BannerAdEventListener.class;
                }
                break;
            case 1228411167: {
                char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 14498);
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decryptString("", c, "", 397682173 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern())) {
                    cls = InterstitialAdEventListener.class;
                }
                break;
            }
            case 1955888231:
                if (className.equals(decryptString("", (char) (38857 - ExpandableListView.getPackedPositionGroup(0L)), "", View.MeasureSpec.getMode(0), "").intern())) {
                    // parity is stateCounter plus 51. With stateCounter odd it is even, so AdUnit
                    // is returned; if stateCounter were even, a matching name would still leave
                    // cls null.
                    int parity = stateCounter + 51;
                    cipherPos = parity % 128;
                    if (parity % 2 == 0) {
                        cls = AdUnit.class;
                    }
                }
                break;
            case 2035398868:
                // Only this case and a few others step a counter, each time by an odd offset from
                // the other counter, which keeps the two counters of opposite parity.
                if (className.equals(decryptString("", (char) (ImageFormat.getBitsPerPixel(0) + 1), "", 1460019089 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern())) {
                    stateCounter = (cipherPos + 13) % 128;
                    cls = AdContainer.EventType.class;
                }
                break;
        }
        return cls;
    }

    @Override
    public final Map<String, BridgeHandler> getHandlers() {
        // A new map is built on every call, so a caller may change the returned map without
        // affecting later calls.
        final Map<String, BridgeHandler> handlers = new HashMap<>();

        // Each key is a decoded constant that is interned before use; if two keys decoded equal,
        // the later put would replace the earlier handler.
        handlers.put(decryptStringByKey("", Color.red(0)).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(final List<Object> args, final CallContext callback) {
                        // args must hold at least one element and the first must be a String, or
                        // get or the cast throws; the callback is never used.
                        return resolvePlacementType((String) args.get(0));
                    }
                });
        handlers.put(decryptStringByKey("", ViewConfiguration.getTouchSlop() >> 8).intern(), new BridgeHandler() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callback) {
                return resolveMarkupType((String) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        handlers.put(decryptStringByKey("", 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callback) {
                // The first argument is cast to AdContainer; a null element passes the cast
                // unchanged and is handed on to fetchDataModel.
                return resolveDataModel((AdContainer) args.get(0));
            }
        });
        handlers.put(decryptStringByKey("", AndroidCharacter.getMirror('0') - 48).intern(), new BridgeHandler() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callback) {
                return resolveCreativeType((String) args.get(0));
            }
        });

        // Steps cipherPos from stateCounter after the map is filled; the handlers themselves step
        // the counters only when they are invoked.
        cipherPos = (stateCounter + 69) % 128;
        return handlers;
    }

    @Override
    public final String getSdkVersion() {
        // parity is cipherPos plus 21, odd while cipherPos is even, so the version is read once
        // and returned.
        int parity = cipherPos + 21;
        stateCounter = parity % 128;
        if (parity % 2 == 0) {
            InMobiSdk.getVersion();
            throw null;
        }
        return InMobiSdk.getVersion();
    }

    private static Enum lookupCreativeType(final String creativeType) {
        // Stepping from even cipherPos leaves stateCounter odd, as each later parity test in this
        // method expects.
        stateCounter = (cipherPos + 103) % 128;

        Enum result = null;

        // Any unlisted hash or failed equals leaves result null.
        switch (creativeType.hashCode()) {
            case -2102692847:
                if (creativeType.equals(decryptString("", (char) KeyEvent.getDeadChar(0, 0), "", ViewConfiguration.getKeyRepeatDelay() >> 16, "").intern())) {
                    stateCounter = (cipherPos + 1) % 128;
                    result = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                    stateCounter = (cipherPos + 91) % 128;
                }
                break;
            case -1357644918:
                if (creativeType.equals(decryptString("", (char) TextUtils.getCapsMode("", 0, 0), "", android.os.Process.getThreadPriority(0) + 20 >> 6, "").intern())) {
                    // With cipherPos even, parity is odd, so a matching name yields the video
                    // creative type; only an even cipherPos would map it to the
                    // unsupported-or-unknown type.
                    int parity = cipherPos + 3;
                    stateCounter = parity % 128;
                    if (parity % 2 != 0) {
                        result = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                    } else {
                        result = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                    }
                }
                break;
            case 235669401:
                if (creativeType.equals(decryptString("", (char) TextUtils.indexOf("", ""), "", android.os.Process.getThreadPriority(0) + 20 >> 6, "").intern())) {
                    cipherPos = (stateCounter + 49) % 128;
                    result = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                }
                break;
        }

        return result;
    }

    private static Enum lookupMarkupType(final String typeName) {
        // parity is computed and tested before the hash switch; for example, stateCounter 1 gives
        // 94, which is even, so the guarded block is skipped.
        int parity = stateCounter + 93;
        cipherPos = parity % 128;

        // n carries the matched case from the first switch to the second, which maps 0, 1 and 2 to
        // HTML, JSON and unknown markup; the initial -1 falls through to null.
        int n = -1;
        final int hashCode = typeName.hashCode();
        if (parity % 2 != 0) {
            int trap = 74 / 0;
        }
        switch (hashCode) {
            case 556003820: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (typeName.equals(decryptStringByKey("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1).intern())) {
                    n = 0;
                }
                break;
            }
            case 556062505:
                if (typeName.equals(decryptStringByKey("", Color.argb(0, 0, 0, 0)).intern())) {
                    // branch is stateCounter plus 73, even while stateCounter is odd, so this case
                    // sets n to 1 and returns JSON; an odd branch would map the same name to HTML.
                    int branch = stateCounter + 73;
                    cipherPos = branch % 128;
                    if (branch % 2 != 0) {
                        n = 0;
                    } else {
                        n = 1;
                    }
                }
                break;
            case 1382961856:
                if (typeName.equals(decryptString("", (char) (-16777216 - Color.rgb(0, 0, 0)), "", android.os.Process.myPid() >> 22, "").intern())) {
                    cipherPos = (stateCounter + 101) % 128;
                    n = 2;
                }
                break;
        }
        switch (n) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1: {
                AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                cipherPos = (stateCounter + 27) % 128;
                return type;
            }
            case 2: {
                AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                // cipherPos was just set from odd stateCounter plus 101, so it is even, branch is
                // odd and the unknown type is returned.
                int branch = cipherPos + 119;
                stateCounter = branch % 128;
                if (branch % 2 == 0) {
                    throw null;
                }
                return type;
            }
            default:
                return null;
        }
    }

    private static Enum lookupPlacementType(final String typeName) {
        stateCounter = (cipherPos + 123) % 128;

        Enum<AdContainer.RenderingProperties.PlacementType> placementType = null;

        // Only two hashes are listed; any other name returns null.
        switch (typeName.hashCode()) {
            case -1097819034:
                if (typeName.equals(decryptString("", (char) TextUtils.indexOf("", ""), "", 1454765902 - (KeyEvent.getMaxKeyCode() >> 16), "").intern())) {
                    stateCounter = (cipherPos + 103) % 128;
                    placementType = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                    // cipherPos plus 11 is odd while cipherPos is even, so the fullscreen type is
                    // kept and returned.
                    int parity = cipherPos + 11;
                    stateCounter = parity % 128;
                    if (parity % 2 == 0) {
                        throw null;
                    }
                }
                break;
            case 1554700484:
                if (typeName.equals(decryptStringByKey("", ViewConfiguration.getJumpTapTimeout() >> 16).intern())) {
                    cipherPos = (stateCounter + 69) % 128;
                    placementType = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                }
                break;
        }

        return placementType;
    }

    private static Object fetchDataModel(final AdContainer adContainer) {
        // parity is stateCounter plus 21, even for odd stateCounter, so getDataModel runs once and
        // its result is returned.
        int parity = stateCounter + 21;
        cipherPos = parity % 128;
        if (parity % 2 != 0) {
            adContainer.getDataModel();
            throw null;
        }
        return adContainer.getDataModel();
    }

    // Decodes an encoded string constant from its seed arrays and key values.
    private static String decryptString(String salt, char global_key, String iv_Key, int signature, String input) {
        // Each string argument becomes a char array, and a null argument becomes a null array.
        char[] inputArray = input != null ? input.toCharArray() : null;
        char[] global_key_array = iv_Key != null ? iv_Key.toCharArray() : null;
        char[] salt_array = salt != null ? salt.toCharArray() : null;
        // The lock guards StringCipherState.index and StringCipherState.current, which the loop
        // uses as working state; without it, two concurrent decodes would overwrite each other's
        // position.
        synchronized (StringCipherState.lock) {
            // The key mixing below mutates these copies, leaving the arrays built from the
            // arguments unchanged.
            char[] clone_salt_array = salt_array.clone();
            char[] clone_input_array = inputArray.clone();
            clone_salt_array[0] ^= global_key;
            clone_input_array[2] += (char) signature;
            // One output char is produced per iv_Key char, so the output length equals the iv_Key
            // length.
            char[] plaintext_array = new char[global_key_array.length];
            StringCipherState.index = 0;

            while (StringCipherState.index < plaintext_array.length) {
                // The indices cycle over a four-slot state: a is index mod 4, b is two slots ahead
                // and c is three ahead. For example, index 5 gives slots 1, 3 and 0.
                int a_index = StringCipherState.index % 4;
                int b_index = (a_index + 2) % 4;
                int c_index = (a_index + 3) % 4;
                // 0x7FCE equals 32718, the same multiplier passed to multiplyMod; the sum is
                // reduced modulo 65535 and stored as a char.
                StringCipherState.current = (char) (((clone_salt_array[a_index] * 0x7FCE) + clone_input_array[b_index]) % 65535);
                clone_input_array[c_index] = (char) ModMath.ModularMath.multiplyMod(clone_salt_array[c_index], 32718,
                        clone_input_array[b_index], 0xFFFF);
                clone_salt_array[c_index] = StringCipherState.current;

                // Each output char XORs the new state with the iv_Key char and with keyHigh,
                // opIndex and seedChar; the char cast keeps only the low 16 bits of the long
                // result.
                plaintext_array[StringCipherState.index] = (char) (StringCipherState.current ^ global_key_array[StringCipherState.index] ^ keyHigh ^ opIndex ^ seedChar);
                StringCipherState.index++;
            }

            return new String(plaintext_array);
        }
    }

    /**
     * opIndex and seedChar are XORed into every char that decryptString produces.
     */
    private static int opIndex;
    /**
     * Only the low 16 bits of keyHigh reach each decoded char, because of the final char cast in
     * decryptString.
     */
    private static long keyHigh = -4496028110198193708L;
    // Control-flow counters: stateCounter always stays odd and cipherPos even,
    // so the parity branches that throw are never taken.
    private static int cipherPos;
    private static char seedChar;
    /**
     * keyLow seeds StringCipher.scramble and scales the per-position XOR in decryptStringByKey.
     */
    private static long keyLow = 8967079436617324708L;
    /**
     * Its start value of 1, and each update being cipherPos plus an odd offset reduced modulo the
     * even number 128, keep it odd whenever cipherPos is even.
     */
    private static int stateCounter = 1;

    // Decodes an encoded string constant; the first four chars of the buffer are the key block.
    private static String decryptStringByKey(String salt, int hash) {
        char[] saltArray = salt != null ? salt.toCharArray() : null;
        synchronized (StringCipher.lock) {
            // scramble builds the working buffer from keyLow, the salt chars and hash; its first
            // four chars serve as the key block and are left out of the result.
            char[] buffer = StringCipher.scramble(keyLow, saltArray, hash);
            // Starting at 4 leaves the key block unmodified, so every later char is XORed against
            // the original block values.
            StringCipher.position = 4;

            while (StringCipher.position < buffer.length) {
                StringCipher.index = StringCipher.position - 4;
                // Each char is XORed with its key-block slot, position mod 4, and with keyLow
                // times its offset past the block, truncated to 16 bits. For example, position 6
                // uses slot 2 and keyLow times 2.
                buffer[StringCipher.position] ^= buffer[StringCipher.position % 4] ^ (StringCipher.index * keyLow);
                StringCipher.position++;
            }

            // Only the chars after the four-char key block are returned.
            return new String(buffer, 4, buffer.length - 4);
        }
    }

}
