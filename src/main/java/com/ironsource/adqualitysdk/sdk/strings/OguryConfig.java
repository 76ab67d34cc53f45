/*
 * Connects a BridgeBase caller to the Ogury ad SDK. resolveClass maps names to Ogury classes,
 * getHandlers exposes two named handlers that attach listeners to interstitial and rewarded ads,
 * and getSdkVersion reports Ogury's version. Names are compared against strings built at run time
 * by decodeBlocks and decodeText, which keep their working state in BlockCipher and
 * CharDecodeState under those classes' LOCK objects. Each handler casts its first two list
 * arguments and passes them through a public static setter to a private binder that calls
 * setListener. The static phase and cycle counters are rewritten along many of these paths.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryConfig extends BridgeBase {
    // Branch counters updated along the control flow.
    private static int phase = 1;
    private static int cycle;

    /**
     * decodeBlocks clones this array on every call, so whatever BlockCipher.schedule does to its
     * argument touches only the copy.
     */
    private static int[] lastResult = {};
    /**
     * In decodeText, key2 and key3 are mixed into block[1], and key1 and key0 into block[0].
     */
    private static char key2 = '\u1bc3';
    private static char key1 = '\u5934';
    private static char key3 = '\uee06';
    private static char key0 = '\u7669';

    public OguryConfig(String sdkVersion) {
        super(sdkVersion);
    }

    /**
     * Entry used by the rewarded handler. Every counter update is reduced modulo 128 from
     * non-negative values, so phase and cycle stay in 0..127.
     */
    public static void setRewardedListener(OguryRewardedAd rewarded,
                                           OguryRewardedAdListener listener) {
        int flags = cycle;
        phase = (flags + 85) % 128;
        bindRewardedListener(rewarded, listener);
        cycle = (phase + 81) % 128;
    }

    /**
     * The parity of cycle + 65 is taken before setListener and acted on after it, so the listener
     * is set on both branches. With cycle 0, flags is 65, phase becomes 65, and the odd value
     * returns normally.
     */
    private static void bindRewardedListener(OguryRewardedAd rewarded,
                                             OguryRewardedAdListener listener) {
        int flags = cycle + 65;
        phase = flags % 128;
        boolean flag = (flags % 2 == 0);
        rewarded.setListener(listener);
        if (flag) {
            throw null;
        }
    }

    /**
     * Interstitial counterpart of setRewardedListener, using offsets 33 and 103 for the counters.
     */
    public static void setInterstitialListener(OguryInterstitialAd ad,
                                               OguryInterstitialAdListener listener) {
        int flags = cycle;
        phase = (flags + 33) % 128;
        bindInterstitialListener(ad, listener);
        cycle = (phase + 103) % 128;
    }

    @Override
    public final Class resolveClass(String name) {
        String result = name;
        // The hash only picks a case. Each case still checks equals against a decoded string, so a
        // name that merely collides on hash returns null, as does any unknown name.
        switch (result.hashCode()) {
            case 76142724:
                if (result.equals(decodeBlocks(new int[] {}, Color.green(0) + 5).intern())) {
                    cycle = (phase + 125) % 128;
                    return Ogury.class;
                }
                return null;

            case 186993737: {
                // complexToFraction(0, 0, 0) is 0, so the sign expression adds nothing and the
                // decoded length is 23.
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (result.equals(decodeBlocks(new int[] {},
                        (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 23).intern())) {
                    Class clazz = OguryRewardedAdListener.class;
                    int flags = phase + 99;
                    cycle = flags % 128;
                    if (flags % 2 != 0) {
                        throw null;
                    }
                    return clazz;
                }
                return null;
            }

            case 82913255:
                // MeasureSpec.getSize(0) is 0, giving length 27.
                if (result.equals(decodeBlocks(new int[] {}, 27 - View.MeasureSpec.getSize(0)).intern())) {
                    return OguryInterstitialAdListener.class;
                }
                return null;

            case 1866202823: {
                // The platform scroll friction is positive, so the sign is 1 and the length is 49.
                // A match breaks out to return InterstitialActivity.
                float friction = ViewConfiguration.getScrollFriction();
                if (result.equals(decodeBlocks(new int[] {},
                        50 - (friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1)).intern())) break;
                return null;
            }

            case -734879533:
                // The fade duration shifted right by 16 is 0 for any value below 65536, leaving
                // length 11.
                if (result.equals(decodeText("",
                        11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    return OguryReward.class;
                }
                return null;

            case 1789379091:
                // The tap timeout shifted right by 16 is 0 for small timeouts, giving length 19.
                if (result.equals(decodeText("",
                        19 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    Class clazz = OguryInterstitialAd.class;
                    phase = (cycle + 15) % 128;
                    return clazz;
                }
                return null;

            case 1169123445:
                // lastIndexOf on an empty string returns -1, so the length is 15.
                if (result.equals(decodeText("", TextUtils.lastIndexOf("", '0')
                        + 16).intern())) {
                    Class clazz = OguryRewardedAd.class;
                    phase = (cycle + 121) % 128;
                    return clazz;
                }
                return null;

            case -1704786309:
                // A match here also breaks out, so two different names resolve to
                // InterstitialActivity.
                if (result.equals(decodeText("",
                        20 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) break;
                return null;

            default:
                return null;
        }
        // Reached only through the two break statements above.
        return InterstitialActivity.class;
    }

    @Override
    public final Map<String, BridgeBase.BridgeHandler> getHandlers() {
        // A new map is built on each call, so a caller may change the result without affecting
        // later calls.
        HashMap<String, BridgeBase.BridgeHandler> handlers = new HashMap<String, BridgeBase.BridgeHandler>();
        handlers.put(
                decodeText("", 24 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                new BridgeBase.BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> list, CallContext cc) {
                        // The list needs at least two elements of the right types. Otherwise get
                        // or the casts throw IndexOutOfBoundsException or ClassCastException.
                        OguryConfig.setInterstitialListener(
                                (OguryInterstitialAd) list.get(0),
                                (OguryInterstitialAdListener) list.get(1)
                        );
                        return null;
                    }
                }
        );

        handlers.put(
                decodeBlocks(new int[] {},
                             69 - AndroidCharacter.getMirror('0')).intern(),
                new BridgeBase.BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> list, CallContext cc) {
                        OguryConfig.setRewardedListener(
                                (OguryRewardedAd) list.get(0),
                                (OguryRewardedAdListener) list.get(1)
                        );
                        return null;
                    }
                }
        );
        phase = (cycle + 91) % 128;
        return handlers;
    }

    @Override
    public final String getSdkVersion() {
        // An odd flags value takes the normal return. For example, cycle 0 gives 119. Any
        // Throwable from the Ogury call, including a linkage error, turns into a null version.
        int flags = cycle + 119;
        phase = flags % 128;
        boolean flag = (flags % 2 == 0);
        try {
            if (flag) {
                Ogury.getSdkVersion();
                throw null;
            }

            return Ogury.getSdkVersion();

        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Both parity checks read cycle, which this method does not write. Their operands, cycle + 15
     * and cycle + 7, differ by 8 and so always share parity. setListener runs before either check.
     */
    private static void bindInterstitialListener(OguryInterstitialAd ad,
                                                 OguryInterstitialAdListener listener) {
        int flags = cycle + 15;
        phase = flags % 128;
        boolean flag = (flags % 2 == 0);
        ad.setListener(listener);
        if (flag) {
            throw null;
        }
        flags = cycle + 7;
        phase = flags % 128;
        if (flags % 2 == 0) {
            throw null;
        }
    }

    // Decodes pairs of packed ints with a 16-round Feistel cipher keyed by lastResult.
    private static String decodeBlocks(final int[] data, int length) {
        // The loop index and the two halves are static BlockCipher fields, so holding the lock
        // keeps concurrent decodes from interleaving them.
        synchronized (BlockCipher.LOCK) {
            int[] content = data;
            char[] working = new char[4];
            // Each int yields two chars. The loop reads content[j + 1], so the input length must
            // be even.
            char[] result = new char[data.length * 2];
            int[] key = lastResult.clone();
            BlockCipher.j = 0;
            while (BlockCipher.j < content.length) {
                working[0] = (char) (content[BlockCipher.j] >> 16);
                working[1] = (char) content[BlockCipher.j];
                working[2] = (char) (content[BlockCipher.j + 1] >> 16);
                working[3] = (char) content[BlockCipher.j + 1];
                // Each 32-bit half is rebuilt from its two 16-bit chars.
                BlockCipher.left = (working[0] << 16) + working[1];
                BlockCipher.right = (working[2] << 16) + working[3];
                BlockCipher.schedule(key);
                // In each round, left is whitened with key[round] and passed through mix, the
                // result is XORed into right, and the halves trade places.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.left ^= key[round];
                    int mixed = BlockCipher.mix(BlockCipher.left) ^ BlockCipher.right;
                    BlockCipher.right = BlockCipher.left;
                    BlockCipher.left = mixed;
                }
                // This swap undoes the last round's exchange before key[16] and key[17] whiten the
                // halves.
                int swapped = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swapped;
                BlockCipher.right ^= key[16];
                BlockCipher.left ^= key[17];
                working[0] = (char) (BlockCipher.left >>> 16);
                working[1] = (char) BlockCipher.left;
                working[2] = (char) (BlockCipher.right >>> 16);
                working[3] = (char) BlockCipher.right;
                BlockCipher.schedule(key);
                // The output offset is j << 1 because j advances by two ints per block. For
                // example, j = 2 fills result[4] through result[7].
                result[(BlockCipher.j << 1)] = working[0];
                result[(BlockCipher.j << 1) + 1] = working[1];
                result[(BlockCipher.j << 1) + 2] = working[2];
                result[(BlockCipher.j << 1) + 3] = working[3];
                BlockCipher.j += 2;
            }
            // length may be shorter than result, which drops the trailing chars of the last block.
            return new String(result, 0, length);
        }
    }

    // Decodes char pairs with 16 TEA-style rounds.
    private static String decodeText(String text, int length) {
        char[] segment = null;
        if (text != null) {
            segment = text.toCharArray();
        }
        synchronized (CharDecodeState.LOCK) {
            final char[] chars = segment;
            char[] result = new char[chars.length];
            CharDecodeState.i = 0;
            while (CharDecodeState.i < chars.length) {
                // Chars are consumed in pairs through chars[i + 1], so the text must have an even
                // length.
                char[] block = {chars[CharDecodeState.i], chars[CharDecodeState.i + 1]};
                // sum starts at 58224 and drops by 40503 each round. Each compound subtraction on
                // a char element wraps its result to 16 bits.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
                    block[0] -= ((block[1] >>> 5) + key1) ^ ((block[1] + sum) ^ ((block[1] << 4) + key0));
                    sum -= 40503;
                }
                // The decoded pair goes back to the same offset it was read from.
                System.arraycopy(block, 0, result, CharDecodeState.i, block.length);
                CharDecodeState.i += 2;
            }
            return new String(result, 0, length);
        }
    }
}
