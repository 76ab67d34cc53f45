package com.ironsource.adqualitysdk.sdk.i;

import app.valrovia.listener.AdLogUtil;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class gc extends gk {
    private static int ﻛ = 1;
    private static int ﾇ;
    private static char ﾒ = '\u0005';
    private static char[] ｋ = {};

    @Override
    public final String ﻐ() {
        int i = ﻛ + 71;
        ﾇ = i % 128;
        int length;
        int shift;
        if (i % 2 != 0) {
            length = android.os.Process.getGidForName("") + 57;
            shift = 12 - Color.alpha(0);
        } else {
            length = android.os.Process.getGidForName("") + 15;
            shift = Color.alpha(0) + 31;
        }
        String decoded = ﾇ(length, (byte) shift, "").intern();
        ﾇ = (ﻛ + 109) % 128;
        return decoded;
    }

    @Override
    public final Class ﻛ() {
        int i = (ﾇ = (ﻛ + 45) % 128) + 91;
        ﻛ = i % 128;
        if (i % 2 == 0) {
            int fault = 14 / 0;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final bg ﾇ() {
        bh result = new bh(ﻐ());
        ﾇ = (ﻛ + 51) % 128;
        return result;
    }

    @Override
    public final String ﾒ() {
        ﻛ = (ﾇ + 29) % 128;
        String decoded = ﾇ(51 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (byte) (16 - Drawable.resolveOpacity(0, 0)),
                "")
                .intern();
        int i = ﾇ + 7;
        ﻛ = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    // Decodes character pairs through a square lookup table; an odd trailing character is only shifted.
    private static String ﾇ(int length, byte shift, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (h_2.ﻏ) {
            char[] table = gc.ｋ;
            char size = ﾒ;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                h_2.ｋ = 0;
                while (true) {
                    int position = h_2.ｋ;
                    if (position >= length) {
                        break;
                    }
                    h_2.ﾒ = source[position];
                    h_2.ﾇ = source[h_2.ｋ + 1];
                    if (h_2.ﾒ == h_2.ﾇ) {
                        output[h_2.ｋ] = (char) (h_2.ﾒ - shift);
                        output[h_2.ｋ + 1] = (char) (h_2.ﾇ - shift);
                    } else {
                        h_2.ﻛ = h_2.ﾒ / size;
                        h_2.ﱟ = h_2.ﾒ % size;
                        h_2.ﻐ = h_2.ﾇ / size;
                        h_2.ﮐ = h_2.ﾇ % size;
                        if (h_2.ﱟ == h_2.ﮐ) {
                            h_2.ﻛ = AdLogUtil.wrapOffset(h_2.ﻛ, size, 1, size);
                            h_2.ﻐ = AdLogUtil.wrapOffset(h_2.ﻐ, size, 1, size);
                            int first = h_2.ﻛ * size + h_2.ﱟ;
                            int second = h_2.ﻐ * size + h_2.ﮐ;
                            int current = h_2.ｋ;
                            output[current] = table[first];
                            output[current + 1] = table[second];
                        } else if (h_2.ﻛ == h_2.ﻐ) {
                            h_2.ﱟ = AdLogUtil.wrapOffset(h_2.ﱟ, size, 1, size);
                            h_2.ﮐ = AdLogUtil.wrapOffset(h_2.ﮐ, size, 1, size);
                            int first = h_2.ﻛ * size + h_2.ﱟ;
                            int second = h_2.ﻐ * size + h_2.ﮐ;
                            int current = h_2.ｋ;
                            output[current] = table[first];
                            output[current + 1] = table[second];
                        } else {
                            int first = h_2.ﻛ * size + h_2.ﮐ;
                            int second = h_2.ﻐ * size + h_2.ﱟ;
                            int current = h_2.ｋ;
                            output[current] = table[first];
                            output[current + 1] = table[second];
                        }
                    }
                    h_2.ｋ += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
