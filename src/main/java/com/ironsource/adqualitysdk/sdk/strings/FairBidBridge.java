/*
 * Exposes classes and values of the FairBid mediation SDK to a caller that works only with names.
 * findClass turns a name into a class object, buildFunctionTable maps names to handlers, and
 * resolveInstance reads a static string field of the SDK's entry class by reflection. Each handler
 * takes its argument from a list, casts it, and calls a public static accessor, which calls a
 * private one that does the single getter or field read. The names compared against, and the table
 * keys, are built at run time by decodeName or decryptName, and each of those holds a lock over
 * its own static decoder state. The accessors step the two static counters cursorA and cursorB as
 * they run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for FairBid mediation SDK
 */
public final class FairBidBridge extends BridgeBase {
    /**
     * Passes the version string to BridgeBase unchanged; this class adds no instance fields of its
     * own.
     */
    public FairBidBridge(String adapterVersion) {
        super(adapterVersion);
    }

    /**
     * The switch tests name.hashCode() first, so a candidate string is built and compared with
     * equals only in the one case whose hash matches. A name with a matching hash but different
     * text falls to break. Names with no case, or with no equal string, reach the final return of
     * null, so callers must check for null rather than catch an exception. A null name throws
     * NullPointerException at hashCode.
     */
    @Override
    public final Class findClass(String name) {
        switch (name.hashCode()) {
            case -2041833493:
                // Each candidate is built afresh on every call and then interned; equals decides
                // the match, so interning changes only which String instance is held, not the
                // result.
                if (name.equals(decryptName(new int[]{},
                        11 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    return AdapterPool.class;
                }
                break;
            case -1598046662:
                if (name.equals(decryptName(new int[]{}, 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    return MediationConfig.class;
                }
                break;
            case -1115843213:
                if (name.equals(decryptName(new int[]{}, 14 - (android.os.Process.myTid() >> 22)).intern())) {
                    cursorA = (cursorB + 67) % 128;
                    if (cursorA % 2 == 0) {
                        break;
                    }
                    return ImpressionData.class;
                }
                break;
            case -847426041:
                if (name.equals(decryptName(new int[]{}, TextUtils.indexOf("", '0') + 21).intern())) {
                    cursorA = (cursorB + 11) % 128;
                    if (cursorA % 2 == 0) {
                        break;
                    }
                    return AdapterConfiguration.class;
                }
                break;
            case -498060603:
                {
                    // The nested conditional reduces the float to its sign, -1, 0 or 1, and adds
                    // that to the base. complexToFraction multiplies by a base of 0.0F, so the
                    // result is 0 and the length passed is the base value.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decryptName(new int[]{}, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9)
                            .intern())) {
                        return Placement.class;
                    }
                    break;
                }
            case -368841467:
                {
                    // Same sign idiom; AudioTrack.getMaxVolume reports a positive maximum, so the
                    // sign term is 1 and the length passed is 9 - 1 = 8.
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decryptName(new int[]{}, 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        cursorA = (cursorB + 107) % 128;
                        return CachedAd.class;
                    }
                    break;
                }
            case -174936018:
                // decodeName takes, in order, the character shift, the output length, the source
                // text, the rotation count and whether to reverse. Each argument here is a base
                // constant plus a static platform call whose result is fixed for these arguments.
                if (name.equals(decodeName(ExpandableListView.getPackedPositionType(0L) + 158,
                        8 - View.combineMeasuredStates(0, 0), "",
                        View.getDefaultSize(0, 0) + 3, true).intern())) {
                    cursorB = (cursorA + 61) % 128;
                    if (cursorB % 2 != 0) {
                        break;
                    }
                    return Rewarded.class;
                }
                break;
            case 99044255:
                if (name.equals(decryptName(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 14).intern())) {
                    return PlacementType.class;
                }
                break;
            case 438795617:
                if (name.equals(decodeName(160 - Color.argb(0, 0, 0, 0), (android.os.Process.myTid() >> 22) + 14,
                        "",
                        TextUtils.getOffsetAfter("", 0) + 9, false).intern())) {
                    cursorA = (cursorB + 11) % 128;
                    if (cursorA % 2 == 0) {
                        break;
                    }
                    return NetworkAdapter.class;
                }
                break;
            case 578208537:
                if (name.equals(decodeName(150 - Color.blue(0), -16777209 - Color.rgb(0, 0, 0),
                        "", 3 - Color.blue(0), true).intern())) {
                    return FairBid.class;
                }
                break;
            case 769047372:
                if (name.equals(decodeName(TextUtils.indexOf("", '0', 0, 0) + 164, TextUtils.lastIndexOf("", '0') + 13,
                        "", Color.green(0) + 11, false).intern())) {
                    cursorA = (cursorB + 21) % 128;
                    return Interstitial.class;
                }
                break;
            case 806552769:
                // AndroidCharacter.getMirror returns its argument when the character has no
                // mirrored form, as for '0' (48), so the length passed is 48 - 37 = 11.
                if (name.equals(decryptName(new int[]{},
                        AndroidCharacter.getMirror('0') - 37).intern())) {
                    return ShowOptions.class;
                }
                break;
            case 1062384924:
                if (name.equals(decryptName(new int[]{}, (android.os.Process.myTid() >> 22) + 17).intern())) {
                    return PlacementsHandler.class;
                }
                break;
            case 1212533506:
                if (name.equals(decodeName(ImageFormat.getBitsPerPixel(0) + 161, Gravity.getAbsoluteGravity(0, 0) + 16,
                        "",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10, true).intern())) {
                    return RewardedListener.class;
                }
                break;
            case 1297340448:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptName(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20).intern())) {
                        return InterstitialListener.class;
                    }
                    break;
                }
            case 1775008410:
                {
                    // The offset and the float are held in locals because the sign test reads the
                    // float twice.
                    int offset = View.resolveSize(0, 0) + 160;
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeName(offset, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            "",
                            (KeyEvent.getMaxKeyCode() >> 16) + 1, false).intern())) {
                        cursorB = (cursorA + 103) % 128;
                        if (cursorB % 2 != 0) {
                            break;
                        }
                        return EventStream.class;
                    }
                    break;
                }
            case 1884304309:
                if (name.equals(decodeName(158 - Color.red(0), 15 - TextUtils.indexOf("", '0'),
                        "",
                        11 - (ViewConfiguration.getLongPressTimeout() >> 16), false).intern())) {
                    return MediationManager.class;
                }
                break;
            case 1955869213:
                if (name.equals(decodeName(ExpandableListView.getPackedPositionGroup(0L) + 154,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 6, "",
                        (KeyEvent.getMaxKeyCode() >> 16) + 3, false).intern())) {
                    return Constants.AdType.class;
                }
                break;
            case 1969669106:
                if (name.equals(decryptName(new int[]{},
                        ImageFormat.getBitsPerPixel(0) + 10).intern())) {
                    return FairBid.AdsConfig.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Decodes a string by shifting each character, rotating the result and optionally reversing it.
    private static String decodeName(int offset, int length, String source, int rotation, boolean reverse) {
        // A null source gives a null array, so any positive length then fails with
        // NullPointerException inside the loop. The source must hold at least length characters,
        // or the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = source != null ? source.toCharArray() : null;
        // The loop position, the current character and the rotation live in static fields of
        // ShiftDecoderState, so the lock stops concurrent calls from overwriting each other's
        // position.
        synchronized (ShiftDecoderState.lock) {
            char[] out = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                // The net shift is offset minus decodeOffset, done in char arithmetic that wraps
                // modulo 65536. With an offset of 5 and a decodeOffset of 3, 'a' (97) becomes 97 +
                // 5 - 3 = 99, which is 'c'.
                out[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                out[ShiftDecoderState.index] -= decodeOffset;
                ShiftDecoderState.index++;
            }
            // A positive rotation moves the first rotation characters to the end: "abcde" with
            // rotation 2 becomes "cdeab". If rotation exceeds length, the destination position
            // goes negative and arraycopy throws. Zero or a negative value skips the step.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] workspace = new char[length];
                // Both copies write into out, so they read from the workspace snapshot; reading
                // from out itself would overwrite characters that have not yet moved.
                System.arraycopy(out, 0, workspace, 0, length);
                System.arraycopy(workspace, 0, out, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(workspace, ShiftDecoderState.rotation, out, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, and the order matters: "cdeab" reversed is "baedc",
            // while reversing "abcde" first and then rotating by 2 would give "cbaed".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = out[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                out = reversed;
            }
            return new String(out);
        }
    }

    // Decrypts a string packed into ints, two ints per block, with a 16-round Feistel cipher.
    private static String decryptName(int[] data, int length) {
        // As in decodeName, the loop index and both halves are static fields, here of
        // BlockCipherState, so the lock serializes all calls.
        synchronized (BlockCipherState.lock) {
            char[] src = new char[4];
            // The output holds two chars per input int, because each int is split into its high
            // and low 16 bits.
            char[] out = new char[data.length << 1];
            // The rounds work on a clone, so keyTable itself is never passed to advanceKeys.
            // Indexes 0 through 17 are read, so keyTable must hold at least 18 entries.
            int[] keys = (int[]) keyTable.clone();
            BlockCipherState.index = 0;
            while (true) {
                int position = BlockCipherState.index;
                // When the index reaches data.length, the first length decoded chars are returned.
                // A length greater than twice data.length makes the String constructor throw.
                if (position >= data.length) {
                    return new String(out, 0, length);
                }
                // Each block is two consecutive ints. An odd data.length makes the read of
                // data[position + 1] throw on the last block.
                int word = data[position];
                char c0 = src[0] = (char) (word >> 16);
                char c1 = src[1] = (char) word;
                char c2 = src[2] = (char) (data[position + 1] >> 16);
                position++;
                char c3 = src[3] = (char) data[position];
                // Rebuilding from the unsigned chars restores each int exactly: (c0 << 16) + c1
                // equals data[position] bit for bit, since the low 16 bits of the shifted part are
                // zero.
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                // advanceKeys runs before the rounds and again after the output words are formed,
                // so a string of n blocks calls it 2n times on the same copy.
                BlockCipherState.advanceKeys(keys);
                // Each of the 16 rounds XORs the left half with key r, feeds the result to
                // roundFunction, and XORs that with the right half to form the new left. The keyed
                // left half becomes the new right.
                for (int r = 0; r < 16; r++) {
                    int mixed = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[r]) ^ BlockCipherState.right;
                    int previous = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previous;
                }
                // This undoes the swap made by the last round. The right half is then XORed with
                // key 16 and the left half with key 17 as a final key step.
                int swapped = BlockCipherState.left;
                int left = BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swapped;
                int right = swapped ^ keys[16];
                BlockCipherState.right = right;
                left = left ^ keys[17];
                BlockCipherState.left = left;
                // Unsigned shifts split the halves back into four 16-bit chars without sign
                // extension.
                src[0] = (char) (left >>> 16);
                src[1] = (char) left;
                src[2] = (char) (right >>> 16);
                src[3] = (char) right;
                BlockCipherState.advanceKeys(keys);
                int target = BlockCipherState.index;
                // Writes start at twice the int index, so the block read from ints 2k and 2k+1
                // fills chars 4k to 4k+3, which matches the output size.
                out[target << 1] = src[0];
                out[(target << 1) + 1] = src[1];
                out[(target << 1) + 2] = src[2];
                out[(target << 1) + 3] = src[3];
                BlockCipherState.index = target + 2;
            }
        }
    }

    /**
     * Gets the placement type from the ad type's own getter; a null type throws
     * NullPointerException.
     */
    private static PlacementType placementTypeFromAdType(Constants.AdType type) {
        cursorA = (cursorB + 33) % 128;
        PlacementType placementType = type.getPlacementType();
        cursorA = (cursorB + 93) % 128;
        return placementType;
    }

    /**
     * Reads the manager through the companion getInstance accessor each time; nothing is cached in
     * this class.
     */
    private static MediationManager fetchMediationManager() {
        cursorB = (cursorA + 101) % 128;
        if (cursorB % 2 != 0) {
            MediationManager.Companion.getInstance();
            throw null;
        }
        MediationManager instance = MediationManager.Companion.getInstance();
        cursorB = (cursorA + 95) % 128;
        if (cursorB % 2 != 0) {
            int trap = 83 / 0;
        }
        return instance;
    }

    /**
     * Hands the listener straight to Rewarded's static setter; the bridge keeps no reference to
     * it.
     */
    private static void applyRewardedListener(RewardedListener listener) {
        cursorB = (cursorA + 25) % 128;
        if (cursorB % 2 == 0) {
            Rewarded.setRewardedListener(listener);
        } else {
            Rewarded.setRewardedListener(listener);
            throw null;
        }
    }

    /**
     * Same as applyRewardedListener, for the interstitial setter; the counters are stepped before
     * and after the call.
     */
    private static void applyInterstitialListener(InterstitialListener listener) {
        cursorB = (cursorA + 113) % 128;
        Interstitial.setInterstitialListener(listener);
        cursorA = (cursorB + 117) % 128;
    }

    /**
     * This is the entry used by the handler table; the manager itself comes from
     * fetchMediationManager.
     */
    public static MediationManager mediationManager() {
        cursorB = (cursorA + 111) % 128;
        if (cursorB % 2 == 0) {
            return fetchMediationManager();
        } else {
            MediationManager manager = fetchMediationManager();
            int trap = 92 / 0;
            return manager;
        }
    }

    /**
     * The handler table reaches placementTypeFromAdType through this method, with the argument
     * already cast to Constants.AdType.
     */
    public static PlacementType placementType(Constants.AdType type) {
        cursorA = (cursorB + 3) % 128;
        PlacementType result = placementTypeFromAdType(type);
        cursorA = (cursorB + 71) % 128;
        if (cursorA % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reads the placement type recorded on an impression, as opposed to placementType, which
     * derives it from an ad type.
     */
    public static PlacementType placementTypeOf(ImpressionData data) {
        cursorA = (cursorB + 89) % 128;
        if (cursorA % 2 == 0) {
            readPlacementType(data);
            throw null;
        }
        PlacementType result = readPlacementType(data);
        cursorA = (cursorB + 121) % 128;
        return result;
    }

    private static PlacementType readPlacementType(ImpressionData data) {
        cursorA = (cursorB + 43) % 128;
        if (cursorA % 2 == 0) {
            data.getPlacementType();
            throw null;
        }
        return data.getPlacementType();
    }

    /**
     * Returns the name of the SDK that rendered the impression, read by renderingSdkOf.
     */
    public static String renderingSdk(ImpressionData data) {
        cursorB = (cursorA + 57) % 128;
        if (cursorB % 2 != 0) {
            renderingSdkOf(data);
            throw null;
        }
        return renderingSdkOf(data);
    }

    private static String renderingSdkOf(ImpressionData data) {
        cursorB = (cursorA + 67) % 128;
        String renderingSdk = data.getRenderingSdk();
        cursorA = (cursorB + 9) % 128;
        if (cursorA % 2 == 0) {
            throw null;
        }
        return renderingSdk;
    }

    /**
     * Returns the version reported alongside renderingSdk for the same impression.
     */
    public static String renderingSdkVersion(ImpressionData data) {
        cursorB = (cursorA + 29) % 128;
        String version = renderingSdkVersionOf(data);
        cursorB = (cursorA + 17) % 128;
        if (cursorB % 2 != 0) {
            throw null;
        }
        return version;
    }

    private static String renderingSdkVersionOf(ImpressionData data) {
        cursorB = (cursorA + 119) % 128;
        if (cursorB % 2 != 0) {
            data.getRenderingSdkVersion();
            throw null;
        }
        return data.getRenderingSdkVersion();
    }

    /**
     * The counter parity is taken before demandSourceOf runs, because that call steps the counters
     * again.
     */
    public static String demandSource(ImpressionData data) {
        cursorB = (cursorA + 75) % 128;
        int parity = cursorB % 2;
        String source = demandSourceOf(data);
        if (parity != 0) {
            int trap = 18 / 0;
        }
        return source;
    }

    private static String demandSourceOf(ImpressionData data) {
        cursorB = (cursorA + 99) % 128;
        int parity = cursorB % 2;
        String demandSource = data.getDemandSource();
        if (parity != 0) {
            int trap = 63 / 0;
        }
        return demandSource;
    }

    /**
     * Returns the impression's variant id unchanged.
     */
    public static String variantId(ImpressionData data) {
        cursorB = (cursorA + 29) % 128;
        String variant = variantIdOf(data);
        cursorA = (cursorB + 85) % 128;
        return variant;
    }

    private static String variantIdOf(ImpressionData data) {
        cursorB = (cursorA + 113) % 128;
        String variantId = data.getVariantId();
        cursorA = (cursorB + 43) % 128;
        return variantId;
    }

    /**
     * Returns the impression's net payout as a primitive double; the handler table boxes it to
     * Double.
     */
    public static double netPayout(ImpressionData data) {
        cursorA = (cursorB + 109) % 128;
        if (cursorA % 2 == 0) {
            readNetPayout(data);
            throw null;
        }
        return readNetPayout(data);
    }

    private static double readNetPayout(ImpressionData data) {
        cursorA = (cursorB + 13) % 128;
        double netPayout = data.getNetPayout();
        cursorB = (cursorA + 119) % 128;
        if (cursorB % 2 != 0) {
            throw null;
        }
        return netPayout;
    }

    /**
     * The creative id comes from readCreativeId; its counter parity is captured before that call
     * changes the counters.
     */
    public static String creativeId(ImpressionData data) {
        cursorA = (cursorB + 55) % 128;
        int parity = cursorA % 2;
        String id = readCreativeId(data);
        if (parity == 0) {
            int trap = 2 / 0;
        }
        cursorB = (cursorA + 99) % 128;
        if (cursorB % 2 != 0) {
            throw null;
        }
        return id;
    }

    private static String readCreativeId(ImpressionData data) {
        cursorA = (cursorB + 23) % 128;
        String id = data.getCreativeId();
        cursorB = (cursorA + 101) % 128;
        if (cursorB % 2 != 0) {
            throw null;
        }
        return id;
    }

    /**
     * Returns the advertiser domain reported for the impression.
     */
    public static String advertiserDomain(ImpressionData data) {
        cursorB = (cursorA + 83) % 128;
        String domain = advertiserDomainOf(data);
        cursorB = (cursorA + 49) % 128;
        return domain;
    }

    private static String advertiserDomainOf(ImpressionData data) {
        cursorA = (cursorB + 11) % 128;
        if (cursorA % 2 == 0) {
            data.getAdvertiserDomain();
            throw null;
        }
        return data.getAdvertiserDomain();
    }

    /**
     * Returns the campaign id reported for the impression.
     */
    public static String campaignId(ImpressionData data) {
        cursorA = (cursorB + 27) % 128;
        String id = readCampaignId(data);
        cursorA = (cursorB + 99) % 128;
        return id;
    }

    private static String readCampaignId(ImpressionData data) {
        cursorA = (cursorB + 119) % 128;
        String campaignId = data.getCampaignId();
        cursorA = (cursorB + 59) % 128;
        return campaignId;
    }

    /**
     * The app id is read from a public field of the config object rather than through a getter, in
     * appIdOf.
     */
    public static String appId(FairBid.AdsConfig config) {
        cursorA = (cursorB + 87) % 128;
        String appId = appIdOf(config);
        cursorB = (cursorA + 39) % 128;
        if (cursorB % 2 != 0) {
            throw null;
        }
        return appId;
    }

    private static String appIdOf(FairBid.AdsConfig config) {
        cursorA = (cursorB + 71) % 128;
        String appId = config.appId;
        cursorA = (cursorB + 51) % 128;
        return appId;
    }

    /**
     * The store value is likewise a public field read, in storeOf.
     */
    public static String store(FairBid.AdsConfig config) {
        cursorB = (cursorA + 17) % 128;
        int parity = cursorB % 2;
        String store = storeOf(config);
        if (parity != 0) {
            int trap = 8 / 0;
        }
        cursorB = (cursorA + 27) % 128;
        return store;
    }

    private static String storeOf(FairBid.AdsConfig config) {
        cursorB = (cursorA + 63) % 128;
        int parity = cursorB % 2;
        String store = config.store;
        if (parity != 0) {
            throw null;
        }
        return store;
    }

    /**
     * Exposes the adapter configurations as a raw List for the handler table; the elements are
     * AdapterConfiguration objects.
     */
    public static List adapterConfigurations(MediationConfig config) {
        cursorB = (cursorA + 103) % 128;
        List<AdapterConfiguration> list = adapterConfigurationsOf(config);
        cursorB = (cursorA + 125) % 128;
        if (cursorB % 2 != 0) {
            throw null;
        }
        return list;
    }

    private static List<AdapterConfiguration> adapterConfigurationsOf(MediationConfig config) {
        cursorB = (cursorA + 117) % 128;
        if (cursorB % 2 != 0) {
            config.getAdapterConfigurations();
            throw null;
        }
        List<AdapterConfiguration> adapterConfigurations = config.getAdapterConfigurations();
        cursorB = (cursorA + 63) % 128;
        return adapterConfigurations;
    }

    /**
     * Returns the ad type attached to a placement, read by readAdType.
     */
    public static Constants.AdType adTypeOfPlacement(Placement placement) {
        cursorA = (cursorB + 31) % 128;
        int parity = cursorA % 2;
        Constants.AdType adType = readAdType(placement);
        if (parity == 0) {
            int trap = 18 / 0;
        }
        return adType;
    }

    private static Constants.AdType readAdType(Placement placement) {
        cursorB = (cursorA + 75) % 128;
        if (cursorB % 2 != 0) {
            placement.getAdType();
            throw null;
        }
        Constants.AdType adType = placement.getAdType();
        cursorB = (cursorA + 11) % 128;
        return adType;
    }

    /**
     * Maps a name to an ad type constant through adTypeFromName; a name that matches nothing
     * yields null.
     */
    public static Constants.AdType adTypeOf(String name) {
        cursorB = (cursorA + 87) % 128;
        int parity = cursorB % 2;
        Constants.AdType adType = adTypeFromName(name);
        if (parity != 0) {
            int trap = 48 / 0;
        }
        cursorB = (cursorA + 29) % 128;
        return adType;
    }

    /**
     * Recognises four names, mapped to INTERSTITIAL, UNKNOWN, REWARDED and BANNER, with the same
     * hash-then-equals test as findClass. A name matching none falls past the switch, and a null
     * name throws at hashCode.
     */
    private static Constants.AdType adTypeFromName(String name) {
        cursorA = (cursorB + 45) % 128;
        switch (name.hashCode()) {
            case -1372958932:
                if (name.equals(decryptName(new int[]{},
                        KeyEvent.getDeadChar(0, 0) + 12).intern())) {
                    return Constants.AdType.INTERSTITIAL;
                }
                break;
            case 433141802:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is the distance from the origin to itself, 0, so the
                    // sign term adds nothing and the length is 7.
                    if (name.equals(decryptName(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7).intern())) {
                        return Constants.AdType.UNKNOWN;
                    }
                    break;
                }
            case 543046670:
                if (name.equals(decryptName(new int[]{},
                        View.combineMeasuredStates(0, 0) + 8).intern())) {
                    return Constants.AdType.REWARDED;
                }
                break;
            case 1951953708:
                if (name.equals(decryptName(new int[]{},
                        ExpandableListView.getPackedPositionGroup(0L) + 6).intern())) {
                    cursorA = (cursorB + 105) % 128;
                    return Constants.AdType.BANNER;
                }
                break;
            default:
                break;
        }
        cursorB = (cursorA + 99) % 128;
        if (cursorB % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Registers the rewarded-ad listener through applyRewardedListener; nothing is returned.
     */
    public static void registerRewardedListener(RewardedListener listener) {
        cursorB = (cursorA + 63) % 128;
        int parity = cursorB % 2;
        applyRewardedListener(listener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Registers the interstitial listener through applyInterstitialListener; nothing is returned.
     */
    public static void registerInterstitialListener(InterstitialListener listener) {
        cursorA = (cursorB + 125) % 128;
        applyInterstitialListener(listener);
        cursorB = (cursorA + 87) % 128;
        if (cursorB % 2 != 0) {
            int trap = 17 / 0;
        }
    }

    /**
     * Passes on the boolean from FairBid.assertStarted, taken in assertStarted.
     */
    public static boolean sdkStarted() {
        cursorB = (cursorA + 97) % 128;
        boolean started = assertStarted();
        cursorB = (cursorA + 97) % 128;
        return started;
    }

    private static boolean assertStarted() {
        cursorA = (cursorB + 13) % 128;
        if (cursorA % 2 == 0) {
            FairBid.assertStarted();
            throw null;
        }
        return FairBid.assertStarted();
    }

    /**
     * Returns the placements handler held by the given manager; a null manager throws
     * NullPointerException in placementsHandlerOf.
     */
    public static PlacementsHandler placementsHandler(MediationManager manager) {
        cursorA = (cursorB + 35) % 128;
        int parity = cursorA % 2;
        PlacementsHandler handler = placementsHandlerOf(manager);
        if (parity == 0) {
            int trap = 32 / 0;
        }
        cursorA = (cursorB + 31) % 128;
        return handler;
    }

    private static PlacementsHandler placementsHandlerOf(MediationManager manager) {
        cursorB = (cursorA + 63) % 128;
        PlacementsHandler placementsHandler = manager.getPlacementsHandler();
        cursorA = (cursorB + 123) % 128;
        return placementsHandler;
    }

    /**
     * Returns the placement's name through placementNameOf.
     */
    public static String placementName(Placement placement) {
        cursorB = (cursorA + 1) % 128;
        String name = placementNameOf(placement);
        cursorA = (cursorB + 9) % 128;
        if (cursorA % 2 == 0) {
            throw null;
        }
        return name;
    }

    private static String placementNameOf(Placement placement) {
        cursorA = (cursorB + 21) % 128;
        if (cursorA % 2 == 0) {
            placement.getName();
            throw null;
        }
        return placement.getName();
    }

    /**
     * Each handler ignores its CallContext. All but the mediation-manager and started-state
     * entries cast args.get(0), so an empty list throws IndexOutOfBoundsException and a wrongly
     * typed argument throws ClassCastException. If two computed keys were equal, the later put
     * would replace the earlier handler.
     */
    @Override
    public final Map<String, BridgeHandler> buildFunctionTable() {
        // A new HashMap is built on each call, so each caller owns the map it receives.
        Map<String, BridgeHandler> functions = new HashMap<>();
        // This entry reads no arguments and returns the manager from mediationManager.
        functions.put(decodeName(TextUtils.getOffsetBefore("", 0) + 159, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27,
                "",
                TextUtils.lastIndexOf("", '0', 0, 0) + 19, false).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.mediationManager(); }});
        functions.put(decryptName(new int[]{}, 21 - ImageFormat.getBitsPerPixel(0)).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.placementType((Constants.AdType) args.get(0)); }});
        functions.put(decryptName(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 31).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.placementTypeOf((ImpressionData) args.get(0)); }});
        // These locals exist only to form the decodeName arguments for the next key.
        int sdkOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 159;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        functions.put(decodeName(sdkOffset, 30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                "",
                ExpandableListView.getPackedPositionChild(0L) + 7, true).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.renderingSdk((ImpressionData) args.get(0)); }});
        functions.put(decryptName(new int[]{}, 36 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.renderingSdkVersion((ImpressionData) args.get(0)); }});
        int sourceOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159;
        float maxVolume = AudioTrack.getMaxVolume();
        functions.put(decodeName(sourceOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28,
                "",
                Color.green(0) + 18, false).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.demandSource((ImpressionData) args.get(0)); }});
        functions.put(decryptName(new int[]{}, 26 - View.getDefaultSize(0, 0)).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.variantId((ImpressionData) args.get(0)); }});
        functions.put(decodeName(Color.green(0) + 160, (ViewConfiguration.getWindowTouchSlop() >> 8) + 26,
                "",
                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), true).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.netPayout((ImpressionData) args.get(0)); }});
        int creativeOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 159;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        functions.put(decodeName(creativeOffset, 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                "",
                TextUtils.indexOf("", '0', 0, 0) + 26, false).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.creativeId((ImpressionData) args.get(0)); }});
        functions.put(decodeName(160 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.myTid() >> 22) + 33,
                "",
                9 - (ViewConfiguration.getKeyRepeatDelay() >> 16), false).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.advertiserDomain((ImpressionData) args.get(0)); }});
        functions.put(decodeName((KeyEvent.getMaxKeyCode() >> 16) + 158, 27 - (ViewConfiguration.getTouchSlop() >> 8),
                "",
                1 - TextUtils.indexOf("", ""), false).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.campaignId((ImpressionData) args.get(0)); }});
        functions.put(decryptName(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.appId((FairBid.AdsConfig) args.get(0)); }});
        functions.put(decryptName(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 9).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.store((FairBid.AdsConfig) args.get(0)); }});
        functions.put(decodeName(TextUtils.indexOf("", "") + 161, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24,
                "",
                (ViewConfiguration.getTouchSlop() >> 8) + 6, true).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.adapterConfigurations((MediationConfig) args.get(0)); }});
        functions.put(decodeName((ViewConfiguration.getTouchSlop() >> 8) + 158, 17 - TextUtils.indexOf("", '0'),
                "",
                17 - Gravity.getAbsoluteGravity(0, 0), false).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.adTypeOfPlacement((Placement) args.get(0)); }});
        functions.put(decryptName(new int[]{}, 16 - TextUtils.getCapsMode("", 0, 0)).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.placementName((Placement) args.get(0)); }});
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int handlerOffset = 159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int handlerLength = 20 - ExpandableListView.getPackedPositionGroup(0L);
        float complexToFloat = TypedValue.complexToFloat(0);
        functions.put(decodeName(handlerOffset, handlerLength,
                "",
                10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), false).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.placementsHandler((MediationManager) args.get(0)); }});
        // elapsedRealtime counts milliseconds since boot and is positive on a running device, so
        // the sign term is 1 and the length is 14 - 1 = 13.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        functions.put(decryptName(new int[]{}, 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.adTypeOf((String) args.get(0)); }});
        // The listener entries return null because the register methods are void and a handler
        // must return an Object.
        functions.put(decryptName(new int[]{}, 71 - AndroidCharacter.getMirror('0')).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { FairBidBridge.registerInterstitialListener((InterstitialListener) args.get(0)); return null; }});
        functions.put(decryptName(new int[]{}, 19 - (android.os.Process.myPid() >> 22)).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { FairBidBridge.registerRewardedListener((RewardedListener) args.get(0)); return null; }});
        // The boolean from sdkStarted is autoboxed to Boolean as the handler's result.
        functions.put(decodeName((android.os.Process.myTid() >> 22) + 163, View.getDefaultSize(0, 0) + 13,
                "", 9 - Drawable.resolveOpacity(0, 0), true).intern(), new BridgeHandler() { @Override public final Object handle(List<Object> args, CallContext ctx) { return FairBidBridge.sdkStarted(); }});
        cursorB = (cursorA + 5) % 128;
        if (cursorB % 2 == 0) {
            int trap = 98 / 0;
        }
        return functions;
    }

    /**
     * Reads a static field of the SDK's entry class with getDeclaredField and get(null). Counter
     * parity chooses which computed field name is tried. A missing field, an access failure or a
     * non-String value (ClassCastException) is caught and sends control to the fallback.
     */
    @Override
    public final String resolveInstance() {
        cursorB = (cursorA + 101) % 128;
        int parity = cursorB % 2;
        try {
            return (String) (parity != 0
                    ? FairBid.class
                    .getDeclaredField(decodeName(14300 / (ViewConfiguration.getJumpTapTimeout() / 17),
                    76 / (ViewConfiguration.getLongPressTimeout() << 127),
                    "", View.resolveSize(0, 1) + 78,
                    false).intern())
                    : FairBid.class
                    .getDeclaredField(decodeName(136 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                    "", 6 - View.resolveSize(0, 0), true)
                    .intern())).get(null);
        } catch (Exception e) {
            // The fallback asks the SdkContext reflection helper for a static field under a third
            // computed name.
            try {
                return SdkContext.getInstance().reflection()
                        .readStaticField(FairBid.class,
                        decodeName(137 - Color.blue(0), TextUtils.getOffsetAfter("", 0) + 23,
                        "",
                        20 - TextUtils.getCapsMode("", 0, 0), true).intern());
            } catch (Exception ignored) {
                // A failure in the fallback is swallowed too, so callers receive null instead of
                // an exception when no field can be read.
                return null;
            }
        }
    }

    /**
     * Subtracted from every character in decodeName after the per-call offset is added, so the net
     * shift there is offset minus 57.
     */
    private static int decodeOffset = 57;
    /**
     * Template key schedule for decryptName, which clones it on each call and reads entries 0 to
     * 17.
     */
    private static int[] keyTable = {};
    // Counters stepped on every call; their parity selects the branches that throw.
    private static int cursorA = 1;
    /**
     * cursorB starts at the int default of zero, while cursorA starts at 1.
     */
    private static int cursorB;

}
