package com.ironsource.adqualitysdk.sdk.i;


import android.view.View;
import android.view.ViewConfiguration;

public final class eu extends en {
    private static char ﻛ = '\u0001';
    private static int ｋ;
    private static int ﾇ = 1;
    private static char[] ﻐ = {'%'};

    public eu(ee left, ee right, do_ origin) {
        super(left, right, origin);
    }

    // Decodes a string encoded pair by pair with a substitution table
    private static String ﾇ(int length, byte shift, String source) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        synchronized (h_2.ﻏ) {
            char[] table = ﻐ;
            char width = ﻛ;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                h_2.ｋ = 0;
                while (true) {
                    int pos = h_2.ｋ;
                    if (pos >= length) {
                        break;
                    }
                    h_2.ﾒ = chars[pos];
                    h_2.ﾇ = chars[h_2.ｋ + 1];
                    if (h_2.ﾒ == h_2.ﾇ) {
                        decoded[h_2.ｋ] = (char) (h_2.ﾒ - shift);
                        decoded[h_2.ｋ + 1] = (char) (h_2.ﾇ - shift);
                    } else {
                        h_2.ﻛ = h_2.ﾒ / width;
                        h_2.ﱟ = h_2.ﾒ % width;
                        h_2.ﻐ = h_2.ﾇ / width;
                        h_2.ﮐ = h_2.ﾇ % width;
                        if (h_2.ﱟ == h_2.ﮐ) {
                            h_2.ﻛ = ModularMath.shift(h_2.ﻛ, width, 1, width);
                            h_2.ﻐ = ModularMath.shift(h_2.ﻐ, width, 1, width);
                            int firstIndex = h_2.ﻛ * width + h_2.ﱟ;
                            int secondIndex = h_2.ﻐ * width + h_2.ﮐ;
                            int at = h_2.ｋ;
                            decoded[at] = table[firstIndex];
                            decoded[at + 1] = table[secondIndex];
                        } else if (h_2.ﻛ == h_2.ﻐ) {
                            h_2.ﱟ = ModularMath.shift(h_2.ﱟ, width, 1, width);
                            h_2.ﮐ = ModularMath.shift(h_2.ﮐ, width, 1, width);
                            int firstIndex = h_2.ﻛ * width + h_2.ﱟ;
                            int secondIndex = h_2.ﻐ * width + h_2.ﮐ;
                            int at = h_2.ｋ;
                            decoded[at] = table[firstIndex];
                            decoded[at + 1] = table[secondIndex];
                        } else {
                            int firstIndex = h_2.ﻛ * width + h_2.ﮐ;
                            int secondIndex = h_2.ﻐ * width + h_2.ﱟ;
                            int at = h_2.ｋ;
                            decoded[at] = table[firstIndex];
                            decoded[at + 1] = table[secondIndex];
                        }
                    }
                    h_2.ｋ += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public final String ﻛ() {
        int state = ﾇ + 75;
        ｋ = state % 128;
        int length;
        int shift;
        if (state % 2 != 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            length = scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1;
            shift = 29 / View.resolveSizeAndState(1, 1, 1);
        } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            shift = View.resolveSizeAndState(0, 0, 0) + 49;
        }
        return ﾇ(length, (byte) shift, "V").intern();
    }

    @Override
    public final Number ﾒ(Number first, Number second) {
        if (!(first instanceof Double)) {
            int state = ｋ + 33;
            ﾇ = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            if (!(second instanceof Double)) {
                if (!(first instanceof Long) && !(second instanceof Long)) {
                    return first.intValue() % second.intValue();
                }
                Long remainder = first.longValue() % second.longValue();
                int nextState = ﾇ + 23;
                ｋ = nextState % 128;
                if (nextState % 2 != 0) {
                    throw null;
                }
                return remainder;
            }
        }
        return first.doubleValue() % second.doubleValue();
    }
}
