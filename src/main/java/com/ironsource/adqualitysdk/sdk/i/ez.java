package com.ironsource.adqualitysdk.sdk.i;


import android.view.ViewConfiguration;

public final class ez extends eg {
    private static char ﻐ = '\u0001';
    private static int ｋ = 1;
    private static int ﾒ;
    private static char[] ﻛ = {'|'};

    public ez(ee left, ee right, do_ origin) {
        super(left, right, origin);
    }

    // Decodes a string encoded pair by pair with a substitution table
    private static String ｋ(int length, byte shift, String source) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        synchronized (h_2.ﻏ) {
            char[] table = ﻛ;
            char width = ﻐ;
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

    // Returns the first operand's result if it is truthy, otherwise the second operand's result
    @Override
    public final du ﻛ(ds scope, cp arguments) {
        int state = ｋ + 29;
        ﾒ = state % 128;
        if (state % 2 != 0) {
            ｋ().ﾇ(scope, arguments).ﻐ();
            throw null;
        }
        du leftResult = ｋ().ﾇ(scope, arguments);
        if (leftResult.ﻐ()) {
            int nextState = ｋ + 87;
            ﾒ = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return leftResult;
        }
        du rightResult = ﻐ().ﾇ(scope, arguments);
        int nextState = ｋ + 29;
        ﾒ = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        return rightResult;
    }

    @Override
    public final String ﻛ() {
        ﾒ = (ｋ + 77) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String result = ｋ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1,
                (byte) (119 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "\u00f3\u00f3").intern();
        int state = ﾒ + 125;
        ｋ = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }
}
