/*
 * Gathers details about the host app and its runtime. detectEnvironment returns one of three
 * labels depending on which of two classes loads, and hasPermission wraps
 * checkCallingOrSelfPermission. putPackageInfo fills a JSONObject with the package name,
 * installer, version code, version name and app label, and getAppVersionName returns the version
 * name alone. Keys, tags and messages are built at run time by decodeString (keyB) or
 * decodePrefixed (keyA). putPackageInfo rewrites flowSeed, which the later parity checks read.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageInfoHelper {

    // Branch counters used only to steer control flow
    private static int flowState = 1;
    private static int flowSeed;
    private static long keyA = -2519161960942082842L;
    private static long keyB = -7260929542571153365L;

    // XORs each char with its index times the seed and with keyB
    private static String decodeString(String str, int seed) {
        char[] chars = str != null ? str.toCharArray() : null;
        // Holding the lock stops concurrent decodes from overwriting the shared key and index; at
        // index 0 the seed term is zero, so only keyB's low 16 bits apply.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = seed;
            char[] result = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                result[XorCipherState.index] = (char) (chars[XorCipherState.index] ^ XorCipherState.key * XorCipherState.index ^ keyB);
                XorCipherState.index++;
            }
            return new String(result);
        }
    }

    // The first four chars of the prepared buffer act as key material and are dropped from the result
    private static String decodePrefixed(String str, int seed) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (PrefixCipherState.lock) {
            char[] result = PrefixCipherState.prepare(keyA, chars, seed);
            PrefixCipherState.index = 4;
            // The loop starts at 4 and reads result[index % 4], which always falls in 0-3, so the
            // key chars are never overwritten; for example, index 9 gives offset 5 and XORs with
            // result[1] and 5 * keyA.
            while (PrefixCipherState.index < result.length) {
                PrefixCipherState.offset = PrefixCipherState.index - 4;
                result[PrefixCipherState.index] = (char) (result[PrefixCipherState.index] ^ result[PrefixCipherState.index % 4] ^ PrefixCipherState.offset * keyA);
                PrefixCipherState.index++;
            }
            // A prepared buffer shorter than four chars makes this constructor throw, because the
            // count would be negative.
            return new String(result, 4, result.length - 4);
        }
    }

    public static String detectEnvironment() {
        flowState = (flowSeed + 121) % 128;
        String result;
        try {
            // The seed is 45481 because getDefaultSize(0, 0) returns 0, and a successful load
            // selects the first label.
            Class.forName(decodeString("", 45481 - View.getDefaultSize(0, 0)).intern());
            result = decodeString("", 47581 - Color.blue(0)).intern();
        } catch (ClassNotFoundException e) {
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is never negative, so the comparison yields 1 and the
                // seed is 63949.
                Class.forName(decodeString("", 63950 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern());
                return decodeString("", Color.red(0) + 15329).intern();
            } catch (ClassNotFoundException e2) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                return decodeString("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 50856).intern();
            }
        }
        flowState = (flowSeed + 3) % 128;
        return result;
    }

    public static boolean hasPermission(Context context, String str) {
        // With flowSeed at 0 the sum is 115, which is odd, so the else branch runs; after
        // putPackageInfo has set flowSeed to 118, the sum is 233, also odd.
        int branch = flowSeed + 115;
        flowState = branch % 128;
        int parity = branch % 2;
        int checkCallingOrSelfPermission = context.checkCallingOrSelfPermission(str);
        if (parity == 0) {
            int trap = 89 / 0;
            if (checkCallingOrSelfPermission != 0) {
                return false;
            }
        } else if (checkCallingOrSelfPermission != 0) {
            return false;
        }
        int next = flowSeed + 69;
        flowState = next % 128;
        // A granted permission returns true only when this sum is odd; with flowSeed 0 it is 69
        // and with 118 it is 187.
        return next % 2 != 0;
    }

    public static void putPackageInfo(Context context, JSONObject json) {
        flowState = (flowSeed + 105) % 128;
        // The seed is 17623 because getPackedPositionGroup(0L) is 0, and this one tag is reused
        // for every warning below.
        String tag = decodeString("", 17623 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        String packageName = context.getPackageName();
        // Each field has its own try block, so a failed lookup or put is logged and the later
        // fields are still attempted.
        try {
            json.put(decodeString("", 27509 - TextUtils.getOffsetAfter("", 0)).intern(), packageName);
            // flowSeed changes only after a successful put; starting from 0, flowState becomes 105
            // and flowSeed becomes 118.
            flowSeed = (flowState + 13) % 128;
        } catch (JSONException e) {
            Logger.logError(tag, decodeString("", 15012 - TextUtils.indexOf("", '0', 0, 0)).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // getInstallerPackageName may return null, and JSONObject.put with a null value
            // removes the key instead of storing it.
            json.put(decodeString("", 11197 - TextUtils.getCapsMode("", 0, 0)).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e2) {
            Logger.logWarning(tag, decodePrefixed("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern() + e2.getLocalizedMessage());
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            json.put(decodeString("", TextUtils.indexOf("", "", 0, 0) + 16619).intern(), Integer.toString(packageInfo.versionCode));
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so this seed is 0, as are the fling-velocity and
            // mirror-based seeds in the nearby warnings.
            json.put(decodePrefixed("", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e3) {
            // The package name sits between two pieces seeded 64553 and 2467, and the label and
            // getAppVersionName warnings use the same seeds.
            Logger.logWarning(tag, decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 64553).intern() + packageName + decodeString("", 2467 - KeyEvent.keyCodeFromString("")).intern() + e3.getLocalizedMessage());
        } catch (JSONException e4) {
            Logger.logWarning(tag, decodePrefixed("", AndroidCharacter.getMirror('0') - 48).intern() + e4.getLocalizedMessage());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            json.put(decodeString("", AndroidCharacter.getMirror('0') + 6899).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e5) {
            Logger.logWarning(tag, decodeString("", 64553 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern() + packageName + decodeString("", 2467 - TextUtils.indexOf("", "")).intern() + e5.getLocalizedMessage());
        } catch (JSONException e6) {
            Logger.logWarning(tag, decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37441).intern() + e6.getLocalizedMessage());
        }
    }

    public static String getAppVersionName(Context context) {
        flowState = (flowSeed + 119) % 128;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // The packageName variable is reused to hold the version name, which may itself be
            // null.
            packageName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logWarning(decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 17623).intern(), decodeString("", 64553 - TextUtils.getOffsetBefore("", 0)).intern() + packageName + decodeString("", TextUtils.getTrimmedLength("") + 2467).intern() + e.getLocalizedMessage());
            return null;
        }
        // With flowSeed 0 the sum is 97, and with 118 it is 215; both are odd, so the version name
        // is returned.
        int branch = flowSeed + 97;
        flowState = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return packageName;
    }
}
