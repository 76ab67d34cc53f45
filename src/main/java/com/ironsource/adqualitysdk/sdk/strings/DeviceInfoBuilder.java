package com.ironsource.adqualitysdk.sdk.strings;


import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    private Settings2 infoProvider;
    private Context context;

    private long startTime;

    public DeviceInfoBuilder(Context context, Settings2 infoProvider, long startTime) {
        this.context = context;
        this.infoProvider = infoProvider;
        this.startTime = startTime;
        new ContextHolder(context);
    }

    public final Settings2 getInfoProvider() {
        int step = flipState + 121;
        counter = step % 128;
        if (step % 2 != 0) {
            Settings2 provider = infoProvider;
            int trap = 31 / 0;
            return provider;
        }
        return infoProvider;
    }

    public JSONObject buildInfo(JSONObject intent, boolean mode, boolean verbose, boolean adbased) throws JSONException {
        int step = counter + 29;
        flipState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        JSONObject ret;

        if (intent == null) {
            ret = JsonFields.copy(new JSONObject());
        } else {
            ret = JsonFields.copy(intent);
        }

        ret.put(mixText("", (char) (29 - Color.argb(0, 0, 0, 0)), "",
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), "").intern(), infoProvider.getAppId());

        String advertisingId = infoProvider.getAdvertisingId();
        if (!TextUtils.isEmpty(advertisingId)) {
            float complexToFloat = TypedValue.complexToFloat(0);
            ret.put(unscrambleText((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                    (byte) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 75), "").intern(), advertisingId);
        }

        if (verbose) {
            int check = counter + 41;
            flipState = check % 128;
            if (startTime > 0) {
                ret.put(mixText("", (char) (34394 - Long.compare(SystemClock.elapsedRealtime(), 0L)), "",
                        ViewConfiguration.getJumpTapTimeout() >> 16, "").intern(), startTime);
            }

            ret.put(unscrambleText(MotionEvent.axisFromString("") + 6,
                    (byte) (ExpandableListView.getPackedPositionType(0L) + 92), "").intern(), infoProvider.getSessionToken());
            ret.put(unscrambleText(3 - View.resolveSizeAndState(0, 0, 0),
                    (byte) (KeyEvent.getDeadChar(0, 0) + 13), "").intern(), infoProvider.getUserAgent());
            ret.put(unscrambleText(3 - Color.blue(0),
                    (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 96), "").intern(), infoProvider.getDeviceLocale());
            ret.put(unscrambleText(2 - KeyEvent.keyCodeFromString(""),
                    (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17), "").intern(), infoProvider.getAppVersion());

            long tzInMilli = Calendar.getInstance().getTimeZone().getRawOffset();
            double tzInHour = tzInMilli / (1000 * 60 * 60D);
            ret.put(unscrambleText(View.combineMeasuredStates(0, 0) + 2,
                    (byte) (46 - TextUtils.getCapsMode("", 0, 0)), "").intern(), tzInHour);

            ret.put(unscrambleText(Long.compare(SystemClock.elapsedRealtime(), 0L) + 4,
                    (byte) (12 - TextUtils.indexOf("", "", 0, 0)), "").intern(), IronSourceAdQuality.getSDKVersion());

            ret.put(mixText("", (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 53553), "",
                    1638326238 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(), AppEnvironment.detectFrameworkName());
            ret.put(mixText("", (char) (TextUtils.indexOf("", "") + 42504), "",
                    -214117336 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern(), Build.MODEL);
            ret.put(unscrambleText((ViewConfiguration.getScrollBarSize() >> 8) + 12,
                    (byte) (82 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "").intern(), Build.MANUFACTURER);
            ret.put(unscrambleText(9 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                    (byte) (Drawable.resolveOpacity(0, 0) + 27), "").intern(),
                    unscrambleText(8 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                    (byte) (77 - (ViewConfiguration.getLongPressTimeout() >> 16)), "").intern());

            float minVolume = AudioTrack.getMinVolume();
            ret.put(mixText("", (char) (51418 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), "",
                    Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 241889734, "").intern(),
                    ViewHitTester.getViewInfo());
            AppEnvironment.putPackageInfo(context, ret);
            ViewHitTester.addViewInfo(context, ret);
            ViewHitTester.addViewInfoFlag(context, ret, adbased);
            ViewHitTester.addViewTree(ret);
            ViewHitTester.addViewState(ret);
            ret.put(mixText("", (char) (26249 - MotionEvent.axisFromString("")), "",
                    TextUtils.getTrimmedLength(""), "").intern(), mode);
            ViewHitTester.addViewBounds(context, ret);
            ViewHitTester.addViewExtras(ret);

            try {
                JSONObject settings = new JSONObject(infoProvider.getSettingsJson());
                settings.remove(unscrambleText((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13,
                        (byte) (73 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "").intern());
                if (settings.length() > 0) {
                    ret.putOpt(mixText("", (char) (MotionEvent.axisFromString("") + 52880), "",
                            View.resolveSize(0, 0), "").intern(), settings);
                }
            } catch (Exception e) {
                float complexToFloat = TypedValue.complexToFloat(0);
                float maxVolume = AudioTrack.getMaxVolume();
                Logger2.log(unscrambleText((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25,
                        (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59), "").intern(),
                        mixText("", (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) - 1), "",
                        Gravity.getAbsoluteGravity(0, 0), "").intern(), e);
            }
        }

        return ret;
    }

    private static char modulus = '\u0005';
    private static char keyB;
    private static int keyC;

    // Stream-mixes cString with a state seeded from aString and eString.
    private static String mixText(
            final String aString,
            final char bString,
            final String cString,
            final int dString,
            final String eString) {
        final char[] aCharArray = aString != null ? aString.toCharArray() : null;
        final char[] eCharArray = eString != null ? eString.toCharArray() : null;
        final char[] cCharArray = cString != null ? cString.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            final char[] a = aCharArray.clone();
            final char[] e = eCharArray.clone();
            a[0] ^= bString;
            e[2] += dString;
            final int c1Len = cCharArray.length;
            StringCipherState.index = 0;
            final char[] c2Buf = new char[c1Len];
            while (StringCipherState.index < c1Len) {
                final int x = (StringCipherState.index + 2) % 4;
                final int y = (StringCipherState.index + 3) % 4;
                StringCipherState.last = (char) ((a[StringCipherState.index % 4] * 32718 + e[x]) % 65535);
                e[y] = (char) ModMath.ModularMath.combine(a[y], 32718, e[x], 65535);
                a[y] = StringCipherState.last;
                c2Buf[StringCipherState.index] = ((char) (StringCipherState.last ^ cCharArray[StringCipherState.index] ^ keyA ^ keyC ^ keyB));
                StringCipherState.index += 1;
            }
            return new String(c2Buf);
        }
    }

    private static long keyA = 2724909887274323979L;
    private static char[] table = {};
    // Step counters; their parity keeps the guarded traps from running.
    private static int counter;
    private static int flipState = 1;

    // Decodes character pairs through the table grid, shifting by keyParam when a pair repeats.
    private static String unscrambleText(
            final int lengthParam,
            final byte keyParam,
            final String stringParam) {
        final char[] textParam = stringParam != null ? stringParam.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            final char[] data = table;
            char modulus = DeviceInfoBuilder.modulus;
            final char[] expanded = new char[lengthParam];
            int adj = lengthParam % 2;
            int length = lengthParam;
            if (adj != 0) {
                length -= 1;
                expanded[length] = (char) (textParam[length] - keyParam);
            }
            if (length > 1) {
                DecodeState2.index = 0;

                while (DecodeState2.index < length) {
                    DecodeState2.first = textParam[DecodeState2.index];
                    DecodeState2.second = textParam[(DecodeState2.index + 1)];
                    if (DecodeState2.first == DecodeState2.second) {
                        expanded[DecodeState2.index] = (char) (DecodeState2.first - keyParam);
                        expanded[(DecodeState2.index + 1)] = ((char) (DecodeState2.second - keyParam));
                    } else {
                        DecodeState2.row1 = DecodeState2.first / modulus;
                        DecodeState2.col1 = DecodeState2.first % modulus;
                        DecodeState2.row2 = DecodeState2.second / modulus;
                        DecodeState2.col2 = DecodeState2.second % modulus;
                        if (DecodeState2.col1 == DecodeState2.col2) {
                            DecodeState2.row1 = ModularShift.shift(DecodeState2.row1, modulus, 1, modulus);
                            DecodeState2.row2 = ModularShift.shift(DecodeState2.row2, modulus, 1, modulus);
                            int index1 = DecodeState2.row1 * modulus + DecodeState2.col1;
                            int index2 = DecodeState2.row2 * modulus + DecodeState2.col2;
                            expanded[DecodeState2.index] = data[index1];
                            expanded[(DecodeState2.index + 1)] = data[index2];
                        } else {
                            if (DecodeState2.row1 == DecodeState2.row2) {
                                DecodeState2.col1 = ModularShift.shift(DecodeState2.col1, modulus, 1, modulus);
                                DecodeState2.col2 = ModularShift.shift(DecodeState2.col2, modulus, 1, modulus);
                                int index1 = DecodeState2.row1 * modulus + DecodeState2.col1;
                                int index2 = DecodeState2.row2 * modulus + DecodeState2.col2;
                                expanded[DecodeState2.index] = data[index1];
                                expanded[(DecodeState2.index + 1)] = data[index2];
                            } else {
                                int index1 = DecodeState2.row1 * modulus + DecodeState2.col2;
                                int index2 = DecodeState2.row2 * modulus + DecodeState2.col1;
                                expanded[DecodeState2.index] = data[index1];
                                expanded[(DecodeState2.index + 1)] = data[index2];
                            }
                        }
                    }
                    DecodeState2.index += 2;

                }
            }
            return new String(expanded);
        }
    }
}
