/*
 * Connects the Presage ad SDK to the BridgeBase framework. getFunctions hands out named handlers
 * that return the Presage singleton or attach interstitial and opt-in video callbacks,
 * getClassForName resolves names to SDK classes, and readSdkVersion with getSdkName report the SDK
 * version. Every name it compares or registers is produced at runtime by decodeString or
 * decodeKeyString. These two decoders serialise on separate static locks because their loop
 * counters live in shared static fields. Many methods also advance the static counters stateIndex
 * and lastState modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends BridgeBase {

    public PresageBridge(final String instance) {
        super(instance);
    }

    private static void setOptinCallback(PresageOptinVideo optinVideo, PresageOptinVideoCallback callback) {
        stateIndex = (lastState + 41) % 128;
        optinVideo.setOptinVideoCallback(callback);
        int step = stateIndex + 3;
        lastState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Shared by all instances. Each assignment reduces modulo 128 from non-negative operands, so
     * both stay within 0..127.
     */
    private static int stateIndex = 1;
    private static int lastState = 0;

    /**
     * Character table that decodeKeyString slices by the start and length taken from its int[]
     * argument.
     */
    private static char[] keyChars = {};

    /**
     * Key passed to CharCipher.decode and mixed into each character by decodeString.
     */
    private static long seedKey = -835607660524585366L;

    private static void setInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback callback) {
        int step = stateIndex + 123;
        lastState = step % 128;
        int parity = step % 2;
        presageInterstitial.setInterstitialCallback(callback);
        if (parity != 0) {
            throw null;
        }
    }

    public static Presage getPresage() {
        stateIndex = (lastState + 19) % 128;
        Presage presage = loadPresage();
        stateIndex = (lastState + 43) % 128;
        return presage;
    }

    private static Presage loadPresage() {
        stateIndex = (lastState + 27) % 128;
        Presage presage = Presage.getInstance();
        int step = lastState + 109;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return presage;
    }

    /**
     * Public entry used by the second handler in getFunctions; setInterstitialCallback performs
     * the registration on the interstitial.
     */
    public static void bindInterstitial(PresageInterstitial presageInterstitial, PresageInterstitialCallback callback) {
        stateIndex = (lastState + 9) % 128;
        setInterstitialCallback(presageInterstitial, callback);
        stateIndex = (lastState + 9) % 128;
    }

    @Override
    public Map<String, BridgeHandler> getFunctions() {
        // A new map is built on each call, so callers may modify it without affecting later calls.
        // The binding handlers expect args[0] and args[1] to be the ad object and its callback.
        // Shorter lists or other types fail with the usual list and cast exceptions.
        Map<String, BridgeHandler> handlerMap = new HashMap<>();
        handlerMap.put(decodeKeyString("", false, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getPresage();
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        // The selector passed to decodeString is the sign of AudioTrack.getMinVolume(): 1 if
        // positive, 0 if zero, -1 if negative.
        handlerMap.put(decodeString("", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                bindInterstitial((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
                return null;
            }
        });
        handlerMap.put(decodeKeyString("", false, new int[]{}).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                bindOptinVideo((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });
        int step = lastState + 101;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return handlerMap;
    }

    // Decodes an obfuscated string with the shared char cipher; the first four chars are the key block.
    private static String decodeString(final String encoded, final int sec) {
        char[] decoded = encoded != null ? encoded.toCharArray() : null;
        // CharCipher.pos and keyIndex are shared static fields, so the whole decode runs under
        // CharCipher.lock to keep concurrent callers from interleaving.
        synchronized (CharCipher.lock) {
            decoded = CharCipher.decode(seedKey, decoded, sec);
            CharCipher.pos = 4;
            // The first four decoded chars form the key block. Each later char is XORed with block
            // char pos % 4 and with (pos - 4) * seedKey narrowed to a char. For example, the char
            // at pos 6 uses block char 2 and multiplier 2.
            while (CharCipher.pos < decoded.length) {
                CharCipher.keyIndex = CharCipher.pos - 4;
                decoded[CharCipher.pos] ^= (decoded[CharCipher.pos % 4] ^ (CharCipher.keyIndex * seedKey));
                CharCipher.pos += 1;
            }
            // The key block is dropped, so a decoded array of length n gives a string of n - 4
            // chars. The array must therefore hold at least four chars.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    @Override
    public Class getClassForName(final String className) {
        // The hash picks a candidate and equals confirms it, guarding against hash collisions. A
        // mismatch or an unknown hash sets index to -1, which the second switch turns into null.
        int hashCode = className.hashCode();
        int index = 12;
        switch (hashCode) {
            case -2101347995:
                // A confirmed match here leaves index at its initial 12, which maps to AdConfig.
                if (className.equals(decodeKeyString("", true, new int[]{}).intern())) {
                    break;
                }
                index = -1;
                break;
            case -1907784110: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeString("",
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case -1704786309:
                if (className.equals(decodeKeyString("", true, new int[]{}).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -938422005:
                if (className.equals(decodeKeyString("", true, new int[]{}).intern())) {
                    stateIndex = (lastState + 13) % 128;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -610604286:
                if (className.equals(decodeString("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern())) {
                    stateIndex = (lastState + 13) % 128;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -126768170:
                if (className.equals(decodeKeyString("", false, new int[]{}).intern())) {
                    stateIndex = (lastState + 117) % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 76142724:
                if (className.equals(decodeKeyString("", true, new int[]{}).intern())) {
                    lastState = (stateIndex + 117) % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 698887547:
                if (className.equals(decodeString("", ExpandableListView.getPackedPositionType(0L)).intern())) {
                    lastState = ((stateIndex = (lastState + 37) % 128) + 87) % 128;
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1067648736:
                if (className.equals(decodeString("", -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    int step = lastState + 125;
                    stateIndex = step % 128;
                    index = step % 2 == 0 ? 38 : 8;
                    break;
                }
                index = -1;
                break;
            case 1346371759:
                if (className.equals(decodeKeyString("", false, new int[]{}).intern())) {
                    stateIndex = (lastState + 105) % 128;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1871097647:
                if (className.equals(decodeKeyString("", false, new int[]{}).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2109755994:
                if (className.equals(decodeKeyString("", false, new int[]{}).intern())) {
                    stateIndex = (lastState + 75) % 128;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 2128976055:
                if (className.equals(decodeString("", View.MeasureSpec.getMode(0)).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share a class: 0 and 1 both give the top-level InterstitialActivity,
        // while 2 and 3 give the one in the ui package.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11: {
                Class<RewardItem> value = RewardItem.class;
                int step = lastState + 71;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return value;
            }
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    // Decodes an obfuscated string from a slice of keyChars, optionally rotated, reversed and shifted.
    private static String decodeKeyString(final String encrypted, final boolean hl, final int []ib) {
        try {
            byte[] encryptedBytes = encrypted != null ? encrypted.getBytes("")
                    : null;
            synchronized (ByteDecodeState.lock) {
                // ib supplies four settings in order: start offset into keyChars, output length, a
                // value subtracted from every char, and a rotation count. It must hold at least
                // four entries, and start + length must fit within keyChars.
                final int start = ib[0];
                final int length = ib[1];
                final int signature = ib[2];
                final int k = ib[3];
                final char[] expanded = keyChars;
                char[] decoded = new char[length];
                System.arraycopy(expanded, start, decoded, 0, length);
                // With a byte array, each char is rebuilt from its table value doubled, plus one
                // where the matching byte is 1, minus the previous output char. For example, table
                // {3, 5} with bytes {1, 0} gives 2*3+1-0 = 7, then 2*5-7 = 3. The byte array needs
                // at least length entries.
                if (encryptedBytes != null) {
                    int offset;
                    final char[] out = new char[length];
                    char previousArgument = 0;
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < length) {
                        offset = ByteDecodeState.index;
                        if (encryptedBytes[offset] == 1) {
                            out[offset] = (char) (((decoded[offset]
                                    << 1) + 1 - previousArgument));
                        } else {
                            out[offset] = (char) (((decoded[offset]
                                    << 1) - previousArgument));
                        }
                        previousArgument = out[offset];
                        ByteDecodeState.index += 1;
                    }
                    decoded = out;
                }
                // Rotates left by k positions: for length 5 and k 2, abcde becomes cdeab. k must
                // not exceed length.
                if (k > 0) {
                    final char[] out = new char[length];
                    System.arraycopy(decoded, 0, out, 0, length);
                    int position = 0;
                    char[] basis = out;
                    System.arraycopy(basis, position, decoded, length - k, k);
                    System.arraycopy(basis, k, decoded, 0, length - k);
                }
                // hl reverses the result, so cdeab becomes baedc.
                if (hl) {
                    final char[] out = new char[length];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < length) {
                        out[ByteDecodeState.index] = decoded[length - ByteDecodeState.index - 1];
                        ByteDecodeState.index += 1;
                    }
                    decoded = out;
                }
                // Subtracts the third ib value from every char, wrapping as char arithmetic does.
                if (signature > 0) {
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < length) {
                        decoded[ByteDecodeState.index] -= ((char) ib[2]);
                        ByteDecodeState.index += 1;
                    }
                }
                return new String(decoded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getSdkName() {
        lastState = (stateIndex + 71) % 128;
        final String version = readSdkVersion();
        // Returns the part of the version before the first match of a decoded separator, which
        // String.split treats as a regular expression; null when no version is available. The two
        // branches differ only in the selector passed to decodeString, chosen by the parity of
        // stateIndex + 25.
        if (version != null) {
            int step = stateIndex + 25;
            lastState = step % 128;
            if (step % 2 != 0) {
                return version.split(decodeString("", View.resolveSize(1, 0)).intern())[0];
            }
            return version.split(decodeString("", View.resolveSize(0, 0)).intern())[0];
        } else {
            return null;
        }
    }

    @Override
    public String readSdkVersion() {
        lastState = (stateIndex + 69) % 128;
        String result = null;
        String version;
        try {
            // Looks up a class and a no-argument method by decoded names, then casts the result to
            // String. Passing null as the invoke target works only if that method is static.
            version = (String) Class.forName(decodeKeyString("", true, new int[]{}).intern())
                    .getMethod(decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern(),
                    null).invoke(null, null);
        } catch (Exception e) {
            // Any reflection failure falls back to PresageSdk.getAdsSdkVersion; if that also
            // throws, null is returned.
            try {
                result = PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
            }
            return result;
        }
        int step = lastState + 75;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
        return version;
    }

    /**
     * Used by the third handler in getFunctions; setOptinCallback registers the callback on the
     * video object.
     */
    public static void bindOptinVideo(PresageOptinVideo optinVideo, PresageOptinVideoCallback callback) {
        stateIndex = (lastState + 33) % 128;
        setOptinCallback(optinVideo, callback);
        int step = lastState + 105;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked or wrapped. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...) and
        // satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
