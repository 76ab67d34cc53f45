/*
 * Decrypts Base64 payloads with a password-derived key and provides small helpers for time,
 * background execution and list merging. decryptPayload parses the hex IV and salt through
 * hexToBytes and reads plaintext through a CipherInputStream. Its algorithm names, charset and log
 * texts come from unscramble, which rebuilds strings from slices of the shared buffer. The static
 * counters cursor and offset are rewritten by most methods, kept in 0..127 by % 128, and their
 * parity picks between two branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class CryptoUtils {
    private static int cursor = 1;
    /**
     * Source characters for unscramble; each call copies out the slice its parameter array
     * describes.
     */
    private static char[] buffer = {};
    private static int offset = 0;

    /**
     * Returns the decrypted text, or whatever was read before a failure. Errors are logged and
     * never thrown, so an empty result can mean a bad payload, password or IV. str2 is the
     * password, str3 the hex IV and str4 the hex salt.
     */
    public static String decryptPayload(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder();
        try {
            byte[] decode = Base64.decode(str.getBytes(), 0);
            // The first 16 decoded bytes are not ciphertext and are dropped; a shorter input makes
            // copyOfRange throw, which the outer catch logs.
            decode = Arrays.copyOfRange(decode, 16, decode.length);
            InputStream cipherInputStream = null;
            try {
                byte[] hexToBytes = hexToBytes(str3);
                byte[] hexToBytes2 = hexToBytes(str4);
                Cipher instance = Cipher.getInstance(unscramble("", true, new int[]{}).intern());
                // One iteration and a 256-bit key length must match the values used when the
                // payload was encrypted, or the output is garbage.
                PBEKeySpec spec = new PBEKeySpec(str2.toCharArray(), hexToBytes2, 1, 256);
                // Mode 2 is Cipher.DECRYPT_MODE; the IV takes the first getBlockSize() parsed
                // bytes, so a shorter IV makes IvParameterSpec throw.
                instance.init(2, SecretKeyFactory.getInstance(unscramble("", false, new int[]{}).intern(), unscramble("", false, new int[]{}).intern()).generateSecret(spec), new IvParameterSpec(hexToBytes, 0, instance.getBlockSize()));
                cipherInputStream = new CipherInputStream(new ByteArrayInputStream(decode), instance);
                unscramble("", true, new int[]{}).intern();
                byte[] bArr = new byte[8192];
                int read = cipherInputStream.read(bArr);
                int i = offset + 11;
                while (true) {
                    cursor = i % 128;
                    if (read < 0) {
                        break;
                    }
                    sb.append(new String(bArr, 0, read, unscramble("", true, new int[]{}).intern()));
                    read = cipherInputStream.read(bArr);
                    i = offset + 75;
                }
            } catch (Throwable e) {
                Logger.logError(unscramble("", true, new int[]{}).intern(), unscramble("", false, new int[]{}).intern(), e, false);
            } finally {
                // A failure while closing is swallowed so it cannot replace the text already
                // collected.
                if (cipherInputStream != null) {
                    try {
                        cipherInputStream.close();
                    } catch (Throwable th) {
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logError(unscramble("", true, new int[]{}).intern(), unscramble("", true, new int[]{}).intern(), e, false);
        }
        return sb.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Rebuilds an obfuscated string from a slice of the buffer, driven by the bytes and the parameter array
    private static String unscramble(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = (byte[]) (str != null ? str.getBytes("") : str);
            // ByteDecodeState.index is a shared static loop index, so the whole rebuild runs under
            // this lock.
            synchronized (ByteDecodeState.lock) {
                // iArr holds the slice start, slice length, an amount subtracted from every char
                // and a left-rotation count, in that order.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] source = buffer;
                char[] cArr = new char[i2];
                System.arraycopy(source, i, cArr, 0, i2);
                int length;
                if (bytes != null) {
                    length = cArr.length;
                    char[] cArr2 = new char[length];
                    char c = (char) 0;
                    // Each output char is twice the source char, plus 1 where the flag byte is 1,
                    // minus the previous output char: source 97 with flag 0 and previous 0 gives
                    // 194.
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < length; ByteDecodeState.index++) {
                        if (bytes[ByteDecodeState.index] == 1) {
                            cArr2[ByteDecodeState.index] = (char) (((cArr[ByteDecodeState.index] + cArr[ByteDecodeState.index]) + 1) - c);
                        } else {
                            cArr2[ByteDecodeState.index] = (char) ((cArr[ByteDecodeState.index] + cArr[ByteDecodeState.index]) - c);
                        }
                        c = cArr2[ByteDecodeState.index];
                    }
                    cArr = cArr2;
                }
                // Rotates left by i4: "abcde" with i4 = 2 becomes "cdeab".
                if (i4 > 0) {
                    length = cArr.length;
                    char[] cArr2 = new char[length];
                    System.arraycopy(cArr, 0, cArr2, 0, length);
                    length -= i4;
                    System.arraycopy(cArr2, 0, cArr, length, i4);
                    System.arraycopy(cArr2, i4, cArr, 0, length);
                }
                if (z) {
                    char[] cArr3 = new char[cArr.length];
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < cArr.length; ByteDecodeState.index++) {
                        cArr3[ByteDecodeState.index] = cArr[(cArr.length - ByteDecodeState.index) - 1];
                    }
                    cArr = cArr3;
                }
                if (i3 > 0) {
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < cArr.length; ByteDecodeState.index++) {
                        cArr[ByteDecodeState.index] = (char) (cArr[ByteDecodeState.index] - iArr[2]);
                    }
                }
                return new String(cArr);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static long getCalendarMillis() {
        int i = cursor + 17;
        offset = i % 128;
        if (i % 2 != 0) {
            Calendar.getInstance().getTimeInMillis();
            throw null;
        }
        return Calendar.getInstance().getTimeInMillis();
    }

    // Parses a hex string into bytes
    private static byte[] hexToBytes(String str) {
        byte[] bArr;
        int length;
        int i;
        int i2 = offset + 87;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            length = str.length();
            bArr = new byte[(length / 5)];
            i = 1;
        } else {
            length = str.length();
            // Two hex digits form one byte, so a string of length n yields n / 2 bytes.
            bArr = new byte[(length / 2)];
            i = 0;
        }
        while (i < length) {
            offset = (cursor + 45) % 128;
            // High digit shifted left by 4 plus low digit: "1f" gives 16 + 15 = 31. An odd-length
            // string makes charAt(i + 1) throw on its last digit.
            bArr[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
            i += 2;
            cursor = (offset + 79) % 128;
        }
        return bArr;
    }

    /**
     * Each call creates its own single-thread executor; a failed submission, such as a null task,
     * is logged instead of rethrown.
     */
    public static void execute2(Task2 task2) {
        int i = cursor + 109;
        offset = i % 128;
        try {
            if (i % 2 != 0) {
                Executors.newSingleThreadExecutor().execute(task2);
                throw null;
            }
            Executors.newSingleThreadExecutor().execute(task2);
        } catch (Throwable e) {
            Logger.logError(unscramble("", true, new int[]{}).intern(), unscramble("", true, new int[]{}).intern(), e, false);
            return;
        }
        offset = (cursor + 93) % 128;
    }

    /**
     * Milliseconds since boot, counting through deep sleep and unaffected by wall-clock changes.
     */
    public static long getElapsedRealtime() {
        int i = offset + 19;
        cursor = i % 128;
        if (i % 2 == 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = 53 / 0;
            return elapsedRealtime;
        }
        return SystemClock.elapsedRealtime();
    }

    /**
     * Returns the union without duplicates, in HashSet order rather than input order; a null list2
     * only de-duplicates list, while a null list makes the HashSet constructor throw
     * NullPointerException.
     */
    public static List mergeLists(List list, List list2) {
        Set hashSet = new HashSet(list);
        if (list2 != null) {
            int i = offset + 1;
            cursor = i % 128;
            if (i % 2 == 0) {
                hashSet.addAll(list2);
                int length = 55 / 0;
            } else {
                hashSet.addAll(list2);
            }
        }
        offset = (cursor + 67) % 128;
        return new ArrayList(hashSet);
    }
}
