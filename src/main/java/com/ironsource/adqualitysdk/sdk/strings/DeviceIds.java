/*
 * Produces a device identifier. getDeviceId reads a value from the secure system settings; when
 * that read returns null, it logs an info message and falls back to loadOrCreateUuid. That method
 * keeps a random UUID in private shared preferences, so later calls return the same value. The
 * setting name, preferences file name, keys and log texts all come from decode, which mixes two
 * four-slot character arrays under a shared lock. The static counters pathState and pathSeed are
 * advanced by the logging and lookup methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

public final class DeviceIds {

    /**
     * These static values are folded into each output character of decode.
     */
    private static long decodeKey = -366368772853852017L;
    private static int decodeMask;
    private static int pathState;
    private static int pathSeed = 1;
    private static char decodeChar;

    public DeviceIds() {
    }

    /**
     * Forwards to Logger.debug and advances the shared counters before and after the call.
     */
    public static void debug(String tag, String message) {
        int state = pathSeed + 43;
        pathState = state % 128;
        int parity = state % 2;
        Logger.debug(tag, message);
        if (parity != 0) {
            throw null;
        }
        int nextState = pathSeed + 83;
        pathState = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
    }

    /**
     * Forwards to Logger.info; getDeviceId uses it when it falls back to the stored UUID.
     */
    private static void logMessage(String tag, String message) {
        int state = pathState + 107;
        pathSeed = state % 128;
        int parity = state % 2;
        Logger.info(tag, message);
        if (parity == 0) {
            throw null;
        }
        int nextState = pathSeed + 97;
        pathState = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the Android ID of the device, or a locally stored UUID when it is unavailable.
     *
     * @param context This is the execution context for the device.
     * @return the device identifier.
     */

    public static String getDeviceId(final Context context) {
        pathState = (pathSeed + 59) % 128;
        // The setting is read through the application context's content resolver. The setting name
        // is built by decode at run time and interned.
        String deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                decode("", (char) Color.green(0), "", ViewConfiguration.getScrollDefaultDelay() >> 16, "").intern());
        // Only a null result triggers the fallback; an empty string from the settings is returned
        // as it is.
        if (deviceId == null) {
            pathSeed = (pathState + 17) % 128;
            logMessage(decode("", (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "",
                            -106710407 - (android.os.Process.myTid() >> 22), "").intern(),
                    decode("", (char) (ViewConfiguration.getFadingEdgeLength() >> 16), "", Color.alpha(0), "").intern());
            deviceId = loadOrCreateUuid(context);
        }
        int state = pathSeed + 1;
        pathState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return deviceId;
    }

    /*
     * Loads a UUID from shared preferences or generates and stores a new one.
     */
    private static String loadOrCreateUuid(Context context) {
        pathState = (pathSeed + 95) % 128;
        // MODE_PRIVATE keeps the preferences file, and the UUID in it, readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences(
                decode("", (char) Drawable.resolveOpacity(0, 0), "",
                        -1238100669 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(), Context.MODE_PRIVATE);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // A missing key returns the null default, which the empty check below handles the same way
        // as an empty stored value.
        String uuid = prefs.getString(
                decode("", (char) (31232 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "",
                        ViewConfiguration.getLongPressTimeout() >> 16, "").intern(), null);

        // On first use, a random UUID is generated and saved with commit, which writes
        // synchronously. A call made straight afterwards therefore reads the stored value instead
        // of creating another one.
        if (TextUtils.isEmpty(uuid)) {
            pathState = (pathSeed + 37) % 128;
            uuid = UUID.randomUUID().toString();
            prefs.edit()
                    .putString(decode("", (char) (AndroidCharacter.getMirror('0') + 31184), "",
                            -1 - ImageFormat.getBitsPerPixel(0), "").intern(), uuid)
                    .commit();
        }

        return uuid;
    }

    /*
     * Decodes an obfuscated string constant.
     */
    private static String decode(String key, char keySeed, String data, int stateShift, String state) {
        // The key, data and state strings must all be non-null. The key and state need at least
        // four characters, because the loop indexes slots 0 to 3 of both.
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        // The lock serializes callers because the loop position is kept in the shared
        // DecodeState.index.
        synchronized (DecodeState.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            // Seeding: the first key slot is XORed with keySeed and the third state slot is
            // shifted by stateShift. The same data therefore decodes differently for different
            // seed arguments.
            keyCopy[0] = (char) (keySeed ^ keyCopy[0]);
            stateCopy[2] += (char) stateShift;
            int length = dataChars.length;
            char[] result = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Step i reads key slot i%4 and state slot (i+2)%4, then writes slot (i+3)%4 of
                // both arrays, so the slots act as rolling registers. At i=0 it reads key[0] and
                // state[2] and writes slot 3; at i=1 it reads state[3], the value just written.
                int next = (index + 2) % 4;
                int target = (index + 3) % 4;
                int product = keyCopy[index % 4] * 32718;
                char stateChar = stateCopy[next];
                // mixed is (key slot × 32718 + state char) mod 65535, so it always fits in a char.
                char mixed = (char) ((product + stateChar) % 65535);
                DecodeState.lastChar = mixed;
                stateCopy[target] = (char) MathUtil.Modular.multiplyAddMod(keyCopy[target], 32718, stateChar, 65535);
                keyCopy[target] = mixed;
                int position = DecodeState.index;
                // Each output character is the data character XORed with mixed and the three
                // static fields. Only the low 16 bits of the combined value survive the char cast.
                result[position] = (char) (mixed ^ dataChars[position] ^ decodeKey ^ decodeMask ^ decodeChar);
                DecodeState.index = position + 1;
            }
        }
    }

}
