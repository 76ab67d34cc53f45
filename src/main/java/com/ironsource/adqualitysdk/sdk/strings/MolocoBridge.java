/*
 * Exposes parts of the Moloco publisher SDK to the BridgeBase framework. resolveClass maps a
 * requested class name to a Moloco class. getHandlers registers three named handlers: one fetches
 * the Moloco singleton, one reads a banner's show listener and one sets it. getSdkVersion reads a
 * string field from Moloco's BuildConfig. None of the names involved appear as literals;
 * decodeString and decodeCipherString build them at runtime from numeric arguments and static
 * data, each holding its own lock because it keeps loop state in shared static holders. Most
 * methods also update the static counters stateIndex and stateCounter modulo 128, and the parity
 * of those sums picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MolocoBridge extends BridgeBase {
    /**
     * Fallback table for decodeCipherString, read in place of byteCipherData only when
     * byteCipherData is null.
     */
    private static short[] shortCipherData;
    /**
     * Counters updated on most calls as (other counter + constant) % 128; both start non-negative,
     * so they stay within 0..127.
     */
    private static int stateIndex = 1;
    private static int stateCounter;
    /**
     * Subtracted from every character in decodeString after shift is added, so the net
     * per-character change is shift - 34.
     */
    private static int charOffset = 34;
    /**
     * Added to the start argument of decodeCipherString to form a table index; callers pass starts
     * near 1840966045, so for example start 1840966050 gives index 5.
     */
    private static int indexBase = -1840966045;
    /**
     * Added to lengthSeed in decodeCipherString to give the output length; a seed of -40 gives 13
     * characters, and a seed of -54 (sum -1) makes the length come from the table instead.
     */
    private static int lengthOffset = 53;
    /**
     * Added to the firstChar argument of decodeCipherString to produce the first output character;
     * callers pass values near -443316513, so the sum lands in character range.
     */
    private static int charBase = 443316513;
    /**
     * Non-null, so decodeCipherString reads bytes from this array rather than from
     * shortCipherData.
     */
    private static byte[] byteCipherData = {};

    /**
     * The native class name is handed to BridgeBase unchanged.
     */
    public MolocoBridge(String nativeClassName) {
        super(nativeClassName);
    }

    /**
     * Returns the Moloco.INSTANCE singleton typed as Object, so bridge callers need no
     * compile-time reference to the Moloco type.
     */
    private static Object loadMoloco() {
        stateCounter = (stateIndex + 53) % 128;
        Moloco moloco = Moloco.INSTANCE;
        int i = stateIndex + 65;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 22 / 0;
        }
        return moloco;
    }

    /**
     * Entry point used by the first handler in getHandlers; it advances stateIndex from
     * stateCounter before delegating to loadMoloco.
     */
    public static Object getMoloco() {
        int i = stateCounter + 75;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            loadMoloco();
            throw null;
        }
        return loadMoloco();
    }

    /**
     * Used by the third handler in getHandlers; a null banner fails inside applyAdShowListener
     * with a NullPointerException.
     */
    public static void setBannerListener(Banner banner, BannerAdShowListener listener) {
        stateCounter = (stateIndex + 101) % 128;
        applyAdShowListener(banner, listener);
        stateCounter = (stateIndex + 61) % 128;
    }

    /**
     * Used by the second handler in getHandlers; returns whatever listener the banner currently
     * holds, which can be null if none was set.
     */
    public static BannerAdShowListener getBannerListener(Banner banner) {
        int i = stateCounter + 115;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            getAdShowListener(banner);
            throw null;
        }
        BannerAdShowListener listener = getAdShowListener(banner);
        int next = stateIndex + 13;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Does the actual banner.setAdShowListener call; passing a null listener is forwarded to
     * Moloco as is.
     */
    private static void applyAdShowListener(Banner banner, BannerAdShowListener listener) {
        int i = stateCounter + 125;
        stateIndex = i % 128;
        int parity = i % 2;
        banner.setAdShowListener(listener);
        if (parity == 0) {
            int trap = 89 / 0;
        }
    }

    /**
     * Resolves a class name in two steps: a switch on name.hashCode() picks a candidate, then
     * name.equals against a runtime-built name confirms it, so a hash collision with a different
     * string yields null rather than a wrong class. A confirmed match sets classIndex, and the
     * second switch turns that index into a Class. Several indices share one class, so several
     * distinct names resolve to Banner, MraidActivity, StaticAdActivity or VastActivity. A name
     * that matches nothing, including null-free unknown strings, returns null.
     */
    @Override
    public final Class resolveClass(String name) {
        // Parity of stateIndex + 53 decides whether resolution proceeds at all; stateCounter is
        // left holding the sum modulo 128.
        int i = stateIndex + 53;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            name.hashCode();
            throw null;
        }
        int classIndex;
        // Hashing first means a name is built only for the one case whose hash matches; the name
        // comparison is still required, because equal hashes do not imply equal strings.
        switch (name.hashCode()) {
            case -1984684559:
                // Each candidate name is interned before comparison; equals compares contents, so
                // interning does not change the result.
                if (name.equals(decodeCipherString(TextUtils.getCapsMode("", 0, 0) - 47, (short) (32 - Drawable.resolveOpacity(0, 0)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1840966045,
                        (byte) (Color.green(0) - 103), -443316437 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case -1940439161:
                if (name.equals(decodeString(136 - KeyEvent.keyCodeFromString(""),
                        ExpandableListView.getPackedPositionChild(0L) + 17,
                        "",
                        TextUtils.indexOf("", "", 0) + 10, false).intern())) {
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            case -1921270373:
                if (name.equals(decodeCipherString(TextUtils.getOffsetBefore("", 0) - 41,
                        (short) (-122 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        TextUtils.indexOf("", "") + 1840966131, (byte) (116 - (ViewConfiguration.getTouchSlop() >> 8)),
                        -443316427 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case -1483746188:
                {
                    // Platform calls such as TextUtils and ViewConfiguration helpers add a small
                    // fixed offset to each constant argument.
                    int shift = 134 - TextUtils.indexOf("", "", 0);
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 13;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The nested conditional is the sign of maxVolume (-1, 0 or 1);
                    // AudioTrack.getMaxVolume returns 1.0f, so the rotation argument here is 1.
                    if (name.equals(decodeString(shift, length, "",
                            maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, false).intern())) {
                        // Even after a name match, this case splits on parity: an even
                        // stateCounter + 107 selects index 5 (Banner) and an odd one selects index
                        // 3 (AdFormatType).
                        int next = stateCounter + 107;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            classIndex = 5;
                            break;
                        }
                        classIndex = 3;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1473265726:
                {
                    int shift = 132 - Color.blue(0);
                    // Only the sign of the thread time is used, so the length argument is 30 plus
                    // -1, 0 or 1 rather than a value that grows with time.
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString(shift,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 30,
                            "",
                            TextUtils.getCapsMode("", 0, 0) + 20, true).intern())) {
                        classIndex = 6;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1435839138:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeCipherString(-41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (short) (-16777312 - Color.rgb(0, 0, 0)), 1840966054 - android.os.Process.getGidForName(""),
                            (byte) (-4 - TextUtils.indexOf("", '0', 0, 0)),
                            -443316443 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        // The counter update happens only on a successful match, so a lookup that
                        // misses leaves stateCounter unchanged.
                        stateCounter = (stateIndex + 31) % 128;
                        classIndex = 8;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1413560652:
                {
                    int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 135;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString(shift, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13,
                            "",
                            View.combineMeasuredStates(0, 0) + 4, true).intern())) {
                        classIndex = 4;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -1323289850:
                {
                    int shift = (KeyEvent.getMaxKeyCode() >> 16) + 134;
                    int length = 90 - (byte) KeyEvent.getModifierMetaStateMask();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeString(shift, length,
                            "",
                            53 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), true)
                            .intern())) {
                        classIndex = 17;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -789262976:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeCipherString(-36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (short) (56 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            1840966116 - TextUtils.getTrimmedLength(""),
                            (byte) (-25 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", '0', 0) - 443316429)
                            .intern())) {
                        classIndex = 16;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -671875674:
                if (name.equals(decodeString(135 - TextUtils.indexOf("", "", 0, 0),
                        13 - (ViewConfiguration.getScrollBarSize() >> 8),
                        "",
                        6 - TextUtils.lastIndexOf("", '0', 0), true).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case -556413696:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int lengthSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 27;
                    // AndroidCharacter.getMirror returns '0' itself, since it has no mirror form,
                    // so delta becomes (short)(-53 - 48) = -101.
                    short delta = (short) (-53 - AndroidCharacter.getMirror('0'));
                    int start = ExpandableListView.getPackedPositionChild(0L) + 1840966080;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeCipherString(lengthSeed, delta, start,
                            (byte) (57 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            TextUtils.indexOf("", '0') - 443316439).intern())) {
                        classIndex = 10;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case -543102915:
                if (name.equals(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 136, 70 - AndroidCharacter.getMirror('0'),
                        "",
                        View.resolveSize(0, 0) + 4, false).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case -517600968:
                if (name.equals(decodeString(TextUtils.indexOf("", "", 0) + 133, TextUtils.getCapsMode("", 0, 0) + 79,
                        "",
                        ExpandableListView.getPackedPositionType(0L) + 50, false).intern())) {
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case -316379660:
                if (name.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 131,
                        8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "", 2 - TextUtils.indexOf("", '0', 0, 0), false)
                        .intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case 320151695:
                if (name.equals(decodeCipherString(ExpandableListView.getPackedPositionType(0L) - 39,
                        (short) (102 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        1840966066 - Gravity.getAbsoluteGravity(0, 0), (byte) (Color.green(0) + 88),
                        -443316440 - View.MeasureSpec.getSize(0)).intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case 664452134:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeString(135 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            77 - View.MeasureSpec.getSize(0),
                            "",
                            33 - View.combineMeasuredStates(0, 0), false).intern())) {
                        // Same pattern as the case above: stateCounter advances only when the name
                        // matches.
                        stateCounter = (stateIndex + 43) % 128;
                        classIndex = 19;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 704479150:
                {
                    int shift = View.MeasureSpec.makeMeasureSpec(0, 0) + 137;
                    int length = 33 - TextUtils.indexOf("", '0', 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeString(shift, length,
                            "",
                            26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false).intern())) {
                        classIndex = 13;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            case 1395486086:
                if (name.equals(decodeCipherString(-40 - Color.green(0), (short) (-56 - TextUtils.getOffsetBefore("", 0)),
                        TextUtils.getOffsetAfter("", 0) + 1840966104, (byte) (Color.rgb(0, 0, 0) + 16777215),
                        -443316436 - Color.red(0)).intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            case 1928690944:
                if (name.equals(decodeString(ExpandableListView.getPackedPositionChild(0L) + 135,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 20,
                        "",
                        5 - TextUtils.lastIndexOf("", '0', 0, 0), true).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case 1982491468:
                {
                    int lengthSeed = -47 - View.MeasureSpec.getMode(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // SystemClock.uptimeMillis is positive on a running device, so the sign term
                    // is 1 and delta is (short) -19.
                    if (name.equals(decodeCipherString(lengthSeed, (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 20),
                            1840966050 - (android.os.Process.myPid() >> 22), (byte) (-11 - View.getDefaultSize(0, 0)),
                            -443316447 - TextUtils.indexOf("", "")).intern())) {
                        classIndex = 5;
                        break;
                    }
                    classIndex = -1;
                    break;
                }
            default:
                classIndex = -1;
                break;
        }
        // Maps the confirmed index to a class; indices 5 and 6, 14 and 15, 16 and 17, and 18 and
        // 19 fall through in pairs to the same class, and -1 reaches default and returns null.
        switch (classIndex) {
            case 0:
                return MolocoInitParams.class;
            case 1:
                return Moloco.class;
            case 2:
                return MolocoAd.class;
            case 3:
                return AdFormatType.class;
            case 4:
                return AdShowListener.class;
            case 5:
            case 6:
                return Banner.class;
            case 7:
                return BannerAdShowListener.class;
            case 8:
                return FullscreenAd.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return InterstitialAdShowListener.class;
            case 11:
                return MediationInfo.class;
            case 12:
                return RewardedInterstitialAd.class;
            case 13:
                return RewardedInterstitialAdShowListener.class;
            case 14:
            case 15:
                return MraidActivity.class;
            case 16:
            case 17:
                return StaticAdActivity.class;
            case 18:
            case 19:
                return VastActivity.class;
            default:
                return null;
        }
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decodeString(int shift, int length, String source, int rotation, boolean reverse) {
        // Copies the source characters; a null source stays null.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        // The loop index lives in the shared static ArithmeticState.index, so concurrent callers
        // would overwrite each other's position without this lock.
        synchronized (ArithmeticState.lock) {
            char[] result = new char[length];
            ArithmeticState.index = 0;
            while (true) {
                int index = ArithmeticState.index;
                if (index >= length) {
                    break;
                }
                // Each output character is source char + shift - charOffset, computed in char
                // arithmetic that wraps modulo 65536; with shift 136, source 'a' (97) becomes 97 +
                // 136 - 34 = 199.
                ArithmeticState.currentChar = chars[index];
                result[ArithmeticState.index] = (char) (ArithmeticState.currentChar + shift);
                int current = ArithmeticState.index;
                result[current] -= charOffset;
                ArithmeticState.index = current + 1;
            }
            // Rotates left by rotation places, so "abcd" with rotation 1 becomes "bcda"; zero or
            // negative rotation skips this step, and a rotation larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                ArithmeticState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int count = ArithmeticState.shift;
                // The first rotation characters of the copy move to the tail, then the remaining
                // length - rotation characters fill the front.
                System.arraycopy(copy, 0, result, length - count, count);
                int offset = ArithmeticState.shift;
                System.arraycopy(copy, offset, result, 0, length - offset);
            }
            // Reversal runs after rotation, so "abcd" with rotation 1 and reverse set becomes
            // "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                ArithmeticState.index = 0;
                while (true) {
                    int index = ArithmeticState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    ArithmeticState.index = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Reads a version string from Moloco's BuildConfig through FieldFinder2's ConfigReader, using
     * a field name built by decodeString. The parity of stateIndex + 21 chooses which set of
     * arguments builds that name. Any Throwable from the lookup or from building the name is
     * caught and returns null, so callers get null rather than an exception when the field or
     * class is unavailable.
     */
    @Override
    public final String getSdkVersion() {
        int i = stateIndex + 21;
        stateCounter = i % 128;
        int parity = i % 2;
        String version;
        try {
            ConfigReader configReader;
            Class<BuildConfig> buildConfigClass;
            String fieldName;
            if (parity != 0) {
                configReader = FieldFinder2.getInstance().getConfigReader();
                buildConfigClass = BuildConfig.class;
                fieldName = decodeString(View.MeasureSpec.makeMeasureSpec(1, 0) * 92, 33 % TextUtils.lastIndexOf("", '\u001c', 0, 0),
                        "",
                        4 / (ViewConfiguration.getMaximumFlingVelocity() / 11), true);
            } else {
                configReader = FieldFinder2.getInstance().getConfigReader();
                buildConfigClass = BuildConfig.class;
                // makeMeasureSpec(0, 0) is 0, so shift is 110; the other terms add small
                // platform-derived offsets to 10 and 4.
                fieldName = decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 110, 10 - TextUtils.lastIndexOf("", '0', 0, 0),
                        "",
                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true);
            }
            // getStringField is given the BuildConfig class and the interned field name; a failure
            // is handled by the catch below.
            version = configReader.getStringField(buildConfigClass, fieldName.intern());
        } catch (Throwable e) {
            return null;
        }
        // Reached only after a successful read, so stateCounter is not advanced on the null path.
        stateCounter = (stateIndex + 117) % 128;
        return version;
    }

    /**
     * Builds a new map on every call, with three handlers whose keys are runtime-built names.
     * Handlers read their arguments by position and cast them, so a missing argument throws
     * IndexOutOfBoundsException and a wrongly typed one throws ClassCastException. None of the
     * handlers use callContext.
     */
    @Override
    public final Map<String, BridgeBase.BridgeHandler> getHandlers() {
        HashMap<String, BridgeBase.BridgeHandler> map = new HashMap<>();
        int lengthSeed = -33 - View.resolveSizeAndState(0, 0, 0);
        short delta = (short) (-56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        float minVolume = AudioTrack.getMinVolume();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Only the signs of minVolume and scrollFriction enter the arguments:
        // AudioTrack.getMinVolume returns 0.0f, giving 0, and the positive scroll friction gives
        // 1, so key becomes (byte)(1 - 96) = -95.
        map.put(decodeCipherString(lengthSeed, delta, 1840966142 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 96),
                -443316410 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> arguments, CallContext callContext) {
                return MolocoBridge.getMoloco();
            }
        });
        int secondLengthSeed = ExpandableListView.getPackedPositionType(0L) - 30;
        short secondDelta = (short) (TextUtils.indexOf("", "", 0) + 28);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeCipherString(secondLengthSeed, secondDelta, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1840966160,
                (byte) (68 - TextUtils.indexOf("", '0')), -443316410 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> arguments, CallContext callContext) {
                // Argument 0 must be a Banner; the handler returns its current show listener.
                return MolocoBridge.getBannerListener((Banner) arguments.get(0));
            }
        });
        // PointF.length(0, 0) is 0.0f, so its sign term is 0 and shift becomes 136.
        float length = PointF.length(0.0F, 0.0F);
        map.put(decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 136, MotionEvent.axisFromString("") + 24,
                "",
                3 - ExpandableListView.getPackedPositionGroup(0L), true).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object invoke(List<Object> arguments, CallContext callContext) {
                // Argument 0 must be a Banner and argument 1 a BannerAdShowListener; the handler
                // returns null because the setter has no result.
                MolocoBridge.setBannerListener((Banner) arguments.get(0), (BannerAdShowListener) arguments.get(1));
                return null;
            }
        });
        // Parity of stateCounter + 77 decides whether the built map is returned; stateIndex keeps
        // the sum modulo 128.
        int i = stateCounter + 77;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return map;
    }

    /**
     * Thin read of banner.getAdShowListener, paired with applyAdShowListener; a null banner throws
     * NullPointerException.
     */
    private static BannerAdShowListener getAdShowListener(Banner banner) {
        int i = stateIndex + 105;
        stateCounter = i % 128;
        int parity = i % 2;
        BannerAdShowListener adShowListener = banner.getAdShowListener();
        if (parity != 0) {
            int trap = 16 / 0;
        }
        return adShowListener;
    }

    // Builds a string from the cipher table, each character derived from the previous one.
    private static String decodeCipherString(int lengthSeed, short delta, int start, byte key, int firstChar) {
        // Output length is lengthSeed + lengthOffset. Only when that sum is -1 is the length read
        // from the table entry at indexBase + start, and fromTable then shifts the read window up
        // by one so that entry is not decoded as a character. Characters are read backwards from
        // position: the first is firstChar + charBase, and each later one is the previous
        // character plus ((table value + delta) XOR key). For example, lengthSeed -47 gives length
        // 6, and five table entries are read, from index start + indexBase + 4 down to start +
        // indexBase.
        String decoded;
        // Loop state (position, count, previous, current, key) sits in static fields of
        // StringDecodeState, so the lock keeps concurrent decodes from interleaving.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int length = lengthSeed + offset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteCipherData;
                if (bytes != null) {
                    // The table entry plus lengthOffset is narrowed to a byte, so a length read
                    // this way is at most 127, and a negative result yields an empty string.
                    length = (byte) (bytes[indexBase + start] + offset);
                } else {
                    length = (short) (shortCipherData[indexBase + start] + offset);
                }
            }
            // A length of zero or less skips decoding, and an empty string is returned.
            if (length > 0) {
                // Start position is the last of the length - 1 entries to be read; position-- then
                // walks back toward start + indexBase + fromTable.
                StringDecodeState.position = start + length - 2 + indexBase + fromTable;
                StringDecodeState.key = key;
                builder.append(StringDecodeState.current = (char) (firstChar + charBase));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.count = 1;
                while (StringDecodeState.count < length) {
                    byte[] bytes = byteCipherData;
                    if (bytes != null) {
                        byte b = bytes[StringDecodeState.position--];
                        // The sum table byte + delta is narrowed to a byte before the XOR, and key
                        // sign-extends as a byte, so the increment added to previous lies in
                        // -128..127; the char cast wraps the result modulo 65536.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (b + delta) ^ StringDecodeState.key));
                    } else {
                        short value = shortCipherData[StringDecodeState.position--];
                        // The short-table path differs only in narrowing to short, so increments
                        // can span -32768..32767.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + delta) ^ StringDecodeState.key));
                    }
                    builder.append(StringDecodeState.current);
                    // Each character depends on the one before it, so the entries must be read
                    // strictly in this backward order.
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.count++;
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }
}
