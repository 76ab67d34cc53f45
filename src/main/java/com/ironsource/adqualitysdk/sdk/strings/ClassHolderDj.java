package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassHolderDj extends ArgBridge implements Evaluable {

    // Control-flow counters; their parity decides which branches run.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static char[] encodedChars = {};
    private static long mixKeyLong = 0L;
    private static int mixKeyInt = 0;
    private static char mixKeyChar = '\u7d65';
    private String sessionId;

    private String adId;

    private String deviceId;

    private String platform;

    private String countryCode;

    private String userAgent;

    private String networkType;

    private String timezone;

    private String locale;

    private String sdkVersion;

    private String bundleId;

    private String appVersion;

    private Object getSessionId() {
        int i = primaryCounter + 39;
        int next = i % 128;
        secondaryCounter = next;
        if (i % 2 != 0) {
            throw null;
        }
        Object obj = sessionId;
        next += 67;
        primaryCounter = next % 128;
        return obj;
    }

    private Object getAdId() {
        int i = secondaryCounter;
        String str = adId;
        int next = i + 49;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 71 / 0;
        }
        return str;
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(ConstantTypes.decodedStr32, countryCode);
            json.putOpt(ConstantTypes.decodedStr33, timezone);
            json.putOpt(ConstantTypes.decodedStr29, locale);
            json.putOpt(ConstantTypes.decodedStr28, networkType);
            json.putOpt(ConstantTypes.decodedStr30, appVersion);
            json.putOpt(ConstantTypes.decodedStr31, platform);
            json.putOpt(ConstantTypes.decodedStr34, bundleId);
            json.putOpt(ConstantTypes.decodedStr35, sdkVersion);
            json.putOpt(ConstantTypes.decodedStr36, deviceId);
        } catch (JSONException ignored) {
            primaryCounter = (secondaryCounter + 93) % 128;
            return json;
        }
        primaryCounter = (secondaryCounter + 7) % 128;
        primaryCounter = (secondaryCounter + 93) % 128;
        return json;
    }

    private void setSessionId(String str) {
        int i = primaryCounter;
        sessionId = str;
        secondaryCounter = (i + 7) % 128;
    }

    private void setAppVersion(String str) {
        int i = primaryCounter + 125;
        int next = i % 128;
        secondaryCounter = next;
        int parity = i % 2;
        this.appVersion = str;
        if (parity != 0) {
            throw null;
        }
        next++;
        primaryCounter = next % 128;
    }

    private String getAppVersion() {
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.appVersion;
    }

    private void setPlatform(String str) {
        int i = secondaryCounter;
        int next = i + 7;
        primaryCounter = next % 128;
        int parity = next % 2;
        this.platform = str;
        if (parity == 0) {
            throw null;
        }
        i += 101;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private void setBundleId(String str) {
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        int parity = i % 2;
        this.bundleId = str;
        if (parity == 0) {
            throw null;
        }
    }

    private String getPlatform() {
        int i = secondaryCounter;
        String str = this.platform;
        primaryCounter = (i + 49) % 128;
        return str;
    }

    private void setLocale(String str) {
        int i = secondaryCounter + 39;
        primaryCounter = i % 128;
        int parity = i % 2;
        this.locale = str;
        if (parity == 0) {
            throw null;
        }
    }

    private String getCountryCode() {
        int i = secondaryCounter;
        int next = i + 67;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String str = this.countryCode;
        int after = (i + 27) % 128;
        primaryCounter = after;
        if (after % 2 == 0) {
            throw null;
        }
        return str;
    }

    private Object getUserAgent() {
        int i = (primaryCounter + 45) % 128;
        secondaryCounter = i;
        String str = this.userAgent;
        primaryCounter = (i + 3) % 128;
        return str;
    }

    private void setCountryCode(String str) {
        int i = primaryCounter;
        this.countryCode = str;
        int next = i + 21;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 58 / 0;
        }
    }

    private void setTimezone(String str) {
        int i = secondaryCounter + 47;
        primaryCounter = i % 128;
        int parity = i % 2;
        this.timezone = str;
        if (parity == 0) {
            throw null;
        }
    }

    private void setAdId(String str) {
        int i = (secondaryCounter + 63) % 128;
        primaryCounter = i;
        this.adId = str;
        int next = i + 67;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 84 / 0;
        }
    }

    private String getBundleId() {
        int i = primaryCounter;
        String str = this.bundleId;
        secondaryCounter = (i + 119) % 128;
        return str;
    }

    private void setSdkVersion(String str) {
        int i = primaryCounter;
        this.sdkVersion = str;
        int next = i + 93;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
    }

    private String getDeviceId() {
        int i = (primaryCounter + 81) % 128;
        secondaryCounter = i;
        String str = this.deviceId;
        primaryCounter = (i + 1) % 128;
        return str;
    }

    private String getSdkVersion() {
        int i = primaryCounter;
        int next = i + 75;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String str = this.sdkVersion;
        i += 13;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    private void setDeviceId(String str) {
        int i = primaryCounter + 29;
        secondaryCounter = i % 128;
        int parity = i % 2;
        this.deviceId = str;
        if (parity != 0) {
            int trap = 56 / 0;
        }
    }

    private String getLocale() {
        int i = secondaryCounter + 57;
        int next = i % 128;
        primaryCounter = next;
        String str;
        if (i % 2 == 0) {
            str = this.locale;
            int trap = 35 / 0;
        } else {
            str = this.locale;
        }
        next += 9;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 13 / 0;
        }
        return str;
    }

    private void setUserAgent(String str) {
        int i = primaryCounter;
        int next = i + 89;
        secondaryCounter = next % 128;
        int parity = next % 2;
        this.userAgent = str;
        if (parity != 0) {
            throw null;
        }
        i += 47;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 19 / 0;
        }
    }

    private void setNetworkType(String str) {
        int i = primaryCounter + 19;
        int next = i % 128;
        secondaryCounter = next;
        int parity = i % 2;
        this.networkType = str;
        if (parity != 0) {
            throw null;
        }
        next += 101;
        primaryCounter = next % 128;
    }

    private String getNetworkType() {
        int i = secondaryCounter;
        String str = this.networkType;
        primaryCounter = (i + 75) % 128;
        return str;
    }

    private String getTimezone() {
        int i = (primaryCounter + 75) % 128;
        secondaryCounter = i;
        String str = this.timezone;
        primaryCounter = (i + 45) % 128;
        return str;
    }

    @Override
    public final Object dispatch(String methodName, List<Object> args, CallContext callContext) {
        switch (methodName.hashCode()) {
            case -2118395364:
                return !methodName.equals(decodeText("", true, new int[]{}).intern()) ? null : getTimezone();
            case -2061646392:
                if (methodName.equals(decodeText("", false, new int[]{}).intern()))
                    setPlatform(ArgBridge.getArg(args, 0, String.class));
                return null;
            case -1670022962:
                if (methodName.equals(decodeString("", (char) (TextUtils.getCapsMode("", 0, 0)), "", Drawable.resolveOpacity(0, 0) + 1677509915, "\u0000\u0000\u0000\u0000").intern())) {
                    int i = secondaryCounter;
                    int next = i + 91;
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        return null;
                    }
                    setSessionId(ArgBridge.getArg(args, 0, String.class));
                }
                return null;
            case -1616003519:
                if (methodName.equals(decodeText("", false, new int[]{}).intern())) {
                    primaryCounter = (secondaryCounter + 23) % 128;
                    return getLocale();
                }
                return null;
            case -1585083924:
                if (methodName.equals(decodeText("", false, new int[]{}).intern()))
                    setUserAgent(ArgBridge.getArg(args, 0, String.class));
                return null;
            case -1581443134:
                return !methodName.equals(decodeString("", (char) (Drawable.resolveOpacity(0, 0)), "", 1070563206 - View.resolveSize(0, 0), "\u0000\u0000\u0000\u0000").intern()) ? null : getSessionId();
            case -1448564938:
                return !methodName.equals(decodeText("", true, new int[]{}).intern()) ? null : getDeviceId();
            case -1295434132:
                if (methodName.equals(decodeString("", (char) (TextUtils.getTrimmedLength("") + 1899), "", TextUtils.indexOf("", "", 0), "\u0000\u0000\u0000\u0000").intern()))
                    setAdId(ArgBridge.getArg(args, 0, String.class));
                return null;
            case -1207642840:
                if (methodName.equals(decodeText("", true, new int[]{}).intern())) {
                    int i = primaryCounter + 101;
                    secondaryCounter = i % 128;
                    if (i % 2 != 0) {
                        return null;
                    }
                    setTimezone(ArgBridge.getArg(args, 0, String.class));
                }
                return null;
            case -1027873480:
                if (methodName.equals(decodeText("", true, new int[]{}).intern()))
                    setAppVersion(ArgBridge.getArg(args, 0, String.class));
                return null;
            case -869156349:
                return !methodName.equals(decodeText("", false, new int[]{}).intern()) ? null : toJson();
            case -841872307:
                if (methodName.equals(decodeText("", false, new int[]{}).intern())) {
                    primaryCounter = (secondaryCounter + 1) % 128;
                    setLocale(ArgBridge.getArg(args, 0, String.class));
                }
                return null;
            case -587837303:
                if (methodName.equals(decodeText("", false, new int[]{}).intern()))
                    setSdkVersion(ArgBridge.getArg(args, 0, String.class));
                return null;
            case -75693804:
                if (methodName.equals(decodeText("", true, new int[]{}).intern())) {
                    return getCountryCode();
                }
                return null;
            case 476302072: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                return !methodName.equals(decodeString("", (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 15343), "", ViewConfiguration.getMaximumFlingVelocity() >> 16, "\u0000\u0000\u0000\u0000").intern()) ? null : getAdId();
            }
            case 684328276:
                return !methodName.equals(decodeText("", true, new int[]{}).intern()) ? null : getPlatform();
            case 1014959530: {
                float minVolume = AudioTrack.getMinVolume();
                if (methodName.equals(decodeString("", (char) (35841 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), "", View.MeasureSpec.getSize(0), "\u0000\u0000\u0000\u0000").intern()))
                    setDeviceId(ArgBridge.getArg(args, 0, String.class));
                return null;
            }
            case 1076166944:
                return !methodName.equals(decodeString("", (char) (KeyEvent.getDeadChar(0, 0) + 59084), "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 529417159, "\u0000\u0000\u0000\u0000").intern()) ? null : getNetworkType();
            case 1243605525: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                return !methodName.equals(decodeString("", (char) (15119 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), "", TextUtils.indexOf("", ""), "\u0000\u0000\u0000\u0000").intern()) ? null : getSdkVersion();
            }
            case 1330288580:
                return !methodName.equals(decodeString("", (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), "", ViewConfiguration.getScrollBarSize() >> 8, "\u0000\u0000\u0000\u0000").intern()) ? null : getAppVersion();
            case 1390601082:
                if (methodName.equals(decodeString("", (char) (TextUtils.getCapsMode("", 0, 0)), "", View.MeasureSpec.getMode(0), "\u0000\u0000\u0000\u0000").intern()))
                    setBundleId(ArgBridge.getArg(args, 0, String.class));
                return null;
            case 1799130848:
                return !methodName.equals(decodeText("", true, new int[]{}).intern()) ? null : getUserAgent();
            case 1850298156:
                if (methodName.equals(decodeText("", false, new int[]{}).intern())) {
                    secondaryCounter = (primaryCounter + 95) % 128;
                    setNetworkType(ArgBridge.getArg(args, 0, String.class));
                    primaryCounter = (secondaryCounter + 61) % 128;
                }
                return null;
            case 1951713542:
                if (methodName.equals(decodeString("", (char) (Color.green(0)), "", Color.blue(0), "\u0000\u0000\u0000\u0000").intern())) {
                    primaryCounter = (secondaryCounter + 31) % 128;
                    return getBundleId();
                }
                return null;
            case 1984415776:
                if (methodName.equals(decodeText("", true, new int[]{}).intern())) {
                    int i = secondaryCounter;
                    int next = i + 67;
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        return getCountryCode();
                    }
                    setCountryCode(ArgBridge.getArg(args, 0, String.class));
                }
                return null;
            default:
                return null;
        }
    }

    // Decodes a slice of encodedChars: bit unfolding, rotation, optional reversal and offset.
    private static String decodeText(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (DecodeState2.lock) {
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bytes != null) {
                    char[] unfolded = new char[length];
                    DecodeState2.index = 0;
                    char c = 0;
                    while (DecodeState2.index < length) {
                        int pos = DecodeState2.index;
                        unfolded[pos] = (char) (bytes[pos] == 1 ?
                                (chars[pos] << 1) + 1 - c :
                                (chars[pos] << 1) - c);
                        c = unfolded[pos];
                        DecodeState2.index = pos + 1;
                    }
                    chars = unfolded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        int pos = DecodeState2.index;
                        reversed[pos] = chars[(length - pos) - 1];
                        DecodeState2.index = pos + 1;
                    }
                    chars = reversed;
                }
                if (offset > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        int pos = DecodeState2.index;
                        chars[pos] = (char) (chars[pos] - params[2]);
                        DecodeState2.index = pos + 1;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the input with a keystream derived from the seed and key arrays.
    private static String decodeString(String str, char c, String str2, int i, String str3) {
        char[] key = str3 != null ? str3.toCharArray() : null;
        char[] input = str2 != null ? str2.toCharArray() : null;
        char[] seed = str != null ? str.toCharArray() : null;
        synchronized (CountryUtil.lock) {
            char[] state = (char[]) seed.clone();
            char[] keyState = (char[]) key.clone();
            state[0] = (char) (state[0] ^ c);
            keyState[2] = (char) (keyState[2] + i);
            char[] output = new char[input.length];
            CountryUtil.index = 0;
            while (CountryUtil.index < output.length) {
                int length = (CountryUtil.index + 2) % 4;
                int length2 = (CountryUtil.index + 3) % 4;
                int scaled = state[CountryUtil.index % 4] * 32718;
                char keyChar = keyState[length];
                CountryUtil.lastChar = (char) ((scaled + keyChar) % 65535);
                keyState[length2] = (char) ModMath.ModularMath.scaleAndOffset(state[length2], 32718, keyChar, 65535);
                state[length2] = CountryUtil.lastChar;
                output[CountryUtil.index] = (char) (input[CountryUtil.index] ^ CountryUtil.lastChar ^ mixKeyLong ^ mixKeyInt ^ mixKeyChar);
                CountryUtil.index++;
            }
            return new String(output);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
