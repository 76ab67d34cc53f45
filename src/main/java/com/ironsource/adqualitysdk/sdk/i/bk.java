/*
 * Keeps a static character table and a long value, both set once when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.strings.StringDecoder;

public final class bk extends bg {
    private static int ｋ = 1;
    private static int ﾇ;
    private static char[] ﾒ;
    private static long ﻐ;

    // Fills the shared character table from the encoded data.
    static {
        // decodeInto fills this whole 5671-character array, starting at offset 0.
        final char[] text = new char[5671];
        StringDecoder.decodeInto("", "ISO-8859-1", text, 0, text.length);
        ﾒ = text;
        ﻐ = 7948864031843665863L;
    }
}
