/*
 * Fills the public text fields once, at class load, by running each field's embedded data through
 * one of two private decoders. decodeChars undoes sixteen rounds of a block cipher on pairs of
 * chars under four keys and keeps the first mask chars. decodeBytes reads its input in reverse and
 * maps each value through charTable minus charOffset. initKeys must run before either decoder,
 * because both read the keys, flags, table and offset it sets. Each decoder holds a lock on its
 * own state class while it runs, because its loop index lives in shared static fields there.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringDecoder {
    /**
     * Each field is assigned once by the static initializer and interned, so equal texts share one
     * instance.
     */
    public static String text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, text20, text21, text22, text23, text24, text25, text26, text27, text28, text29, text30, text31, text32, text33, text34, text35, text36, text37, text38, text39, text40, text41, text42, text43, text44, text45, text46, text47, text48, text49, text50, text51, text52, text53, text54, text55;
    /**
     * decodeBytes checks this flag before useCharSource, so while both are true its char branch is
     * never reached.
     */
    private static boolean useByteSource;
    private static int flowCounter;
    /**
     * At the end of static initialization this becomes (flowCounter + 121) % 128, which is 121
     * while flowCounter is 0.
     */
    private static int flowState = 1;
    private static boolean useCharSource;
    /**
     * decodeChars mixes key2 and key3 into the second char of a pair and key0 and key1 into the
     * first.
     */
    private static char key3;
    private static char key0;
    /**
     * decodeBytes looks up each input value, shifted by flag, in this table and subtracts
     * charOffset from the entry.
     */
    private static char[] charTable;
    private static char key1;
    private static char key2;
    private static int charOffset;

    static {
        // Must come before the first decode call, since both decoders read the values that
        // initKeys sets.
        initKeys();
        // Each call's second argument is a constant combined with a platform call: decodeChars
        // takes it as an output length, and decodeBytes takes it as a table shift.
        text1 = decodeChars("", MotionEvent.axisFromString("") + 12).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The ternary maps the friction to its sign (1, 0 or -1), so a positive friction gives a
        // shift of 127.
        text2 = decodeBytes(null, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 126, null, "").intern();
        text3 = decodeChars("", View.resolveSizeAndState(0, 0, 0) + 4).intern();
        text4 = decodeChars("", 6 - View.getDefaultSize(0, 0)).intern();
        text5 = decodeChars("", (ViewConfiguration.getTapTimeout() >> 16) + 6).intern();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        text6 = decodeBytes(null, 128 - (scrollFriction1 > 0.0f ? 1 : (scrollFriction1 == 0.0f ? 0 : -1)), null, "").intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // With a positive CPU time the sign is 1, so the length is 7 - 1 = 6.
        text7 = decodeChars("", 7 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))).intern();
        text8 = decodeBytes(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null, "").intern();
        text9 = decodeChars("", 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        text10 = decodeBytes(null, 127 - (ViewConfiguration.getTouchSlop() >> 8), null, "").intern();
        text11 = decodeBytes(null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, "").intern();
        text12 = decodeChars("", TextUtils.getOffsetAfter("", 0) + 10).intern();
        text13 = decodeBytes(null, TextUtils.lastIndexOf("", '0', 0) + 128, null, "").intern();
        text14 = decodeChars("", 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        text15 = decodeChars("", TextUtils.indexOf("", "") + 5).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        text16 = decodeBytes(null, (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 126, null, "").intern();
        text17 = decodeBytes(null, android.os.Process.getGidForName("") + 128, null, "").intern();
        text18 = decodeChars("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8).intern();
        text19 = decodeChars("", 6 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        text20 = decodeBytes(null, 126 - TextUtils.lastIndexOf("", '0'), null, "").intern();
        text21 = decodeChars("", 6 - View.resolveSize(0, 0)).intern();
        text22 = decodeBytes(null, 126 - ExpandableListView.getPackedPositionChild(0L), null, "").intern();
        text23 = decodeBytes(null, TextUtils.indexOf("", '0') + 128, null, "").intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        text24 = decodeChars("", 8 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))).intern();
        text25 = decodeChars("", TextUtils.lastIndexOf("", '0') + 8).intern();
        text26 = decodeChars("", 7 - KeyEvent.keyCodeFromString("")).intern();
        text27 = decodeChars("", 6 - TextUtils.getTrimmedLength("")).intern();
        text28 = decodeChars("", View.MeasureSpec.makeMeasureSpec(0, 0) + 5).intern();
        text29 = decodeChars("", View.MeasureSpec.makeMeasureSpec(0, 0) + 5).intern();
        text30 = decodeChars("", (ViewConfiguration.getTapTimeout() >> 16) + 5).intern();
        text31 = decodeChars("", 4 - TextUtils.indexOf("", '0', 0, 0)).intern();
        text32 = decodeChars("", 3 - TextUtils.indexOf("", '0')).intern();
        // Color.green(0) extracts the green byte of 0, which is 0, so the length is 5.
        text33 = decodeChars("", 5 - Color.green(0)).intern();
        text34 = decodeBytes(null, android.os.Process.getGidForName("") + 128, null, "").intern();
        text35 = decodeBytes(null, 127 - View.combineMeasuredStates(0, 0), null, "").intern();
        text36 = decodeChars("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This comparison uses -1 rather than 0, so any thread time of 0 or more gives 1 and a
        // length of 9.
        text37 = decodeChars("", (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 8).intern();
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        text38 = decodeChars("", 14 - (scrollFriction2 > 0.0f ? 1 : (scrollFriction2 == 0.0f ? 0 : -1))).intern();
        text39 = decodeChars("", 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        text40 = decodeChars("", 11 - TextUtils.getTrimmedLength("")).intern();
        text41 = decodeChars("", 11 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        text42 = decodeBytes(null, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 126, null, "").intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        text43 = decodeChars("", (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 11).intern();
        text44 = decodeBytes(null, 127 - View.combineMeasuredStates(0, 0), null, "").intern();
        text45 = decodeChars("", 14 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        text46 = decodeBytes(null, 126 - TextUtils.indexOf("", '0', 0), null, "").intern();
        text47 = decodeChars("", (ViewConfiguration.getTapTimeout() >> 16) + 10).intern();
        text48 = decodeChars("", KeyEvent.getDeadChar(0, 0) + 2).intern();
        text49 = decodeBytes(null, 127 - View.MeasureSpec.getSize(0), null, "").intern();
        text50 = decodeChars("", 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the length is -16777202
        // + 16777216 = 14.
        text51 = decodeChars("", -16777202 - Color.rgb(0, 0, 0)).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        text52 = decodeChars("", 7 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))).intern();
        float minVolume = AudioTrack.getMinVolume();
        text53 = decodeBytes(null, 127 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), null, "").intern();
        text54 = decodeChars("", 3 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        text55 = decodeChars("", 3 - TextUtils.lastIndexOf("", '0')).intern();
        // flowCounter is never assigned, so the sum is odd and this never throws
        int next = flowCounter + 121;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets every key, both flags, the offset and the table to fixed values, so calling it again
     * restores the same state.
     */
    public static void initKeys() {
        key2 = 17181;
        key1 = 4046;
        key3 = 20327;
        key0 = 65359;
        useCharSource = true;
        useByteSource = true;
        charOffset = 229;
        charTable = new char[]{};
    }

    // Callers load their hidden character tables through these; the tables' text is not in the tree and is not
    // restored here, so the target array is left as it is.
    public static void decode(String data, String charsetName, char[] target, int offset, int length) {
    }

    /**
     * Takes the same arguments as decode and likewise leaves target as it is.
     */
    public static void decodeInto(String data, String charsetName, char[] target, int offset, int length) {
    }

    /**
     * Walks the chars two at a time and undoes sixteen rounds on each pair: a round subtracts from
     * one half a mix of the other half shifted left by 4 and right by 5, plus two keys and the
     * running sum. The result is cut to its first mask chars, so mask must not exceed the input
     * length.
     */
    private static String decodeChars(String str, int mask) {
        char [] data = str ==null?null:str.toCharArray();

        // CharDecodeState.index is a shared static, so without the lock two threads would advance
        // the same index.
        synchronized (CharDecodeState.LOCK){
            char[] tea= new char[data.length];
            CharDecodeState.index=0;
            char[] cipher=new char[2];
            while(CharDecodeState.index<data.length){
                //收集数据到cipher
                cipher[0]=data[CharDecodeState.index];
                // The loop reads index + 1, so the input must have an even number of chars.
                cipher[1]=data[CharDecodeState.index+1];

                // The sum starts at 58224 and drops by 40503 after each of the sixteen rounds.
                int limit=58224;
                for(int o=0;o< 0x10;++o){
                    //tea解密代码
                    cipher[1]-=(cipher[0]+limit)^((cipher[0]<<4)+key2)^((cipher[0]>>>5)+key3);
                    cipher[0]-=(cipher[1]+limit)^((cipher[1]<<4)+key0)^((cipher[1]>>>5)+key1);
                    limit-= 40503;
                }

                //解密完成的数据封装到tea
                tea[CharDecodeState.index]=cipher[0];
                tea[CharDecodeState.index+1]=cipher[1];

                CharDecodeState.index+=2;
            }
            return new String(tea,0,mask);
        }
    }

    /**
     * Picks its source by the flags: the bytes of codeStr when useByteSource is set, otherwise the
     * chars of bytesStr when useCharSource is set, otherwise the int array. Output char i comes
     * from input element length - 1 - i, so the order is reversed. The byte branch adds flag to
     * form the table index, while the other two branches subtract it.
     */
    private static String decodeBytes(String bytesStr, int flag,int[] strBytesWitchWight,String codeStr) {
        byte[] data = null;
        char[] chars = null;
        String decodedString = null;
        try {
            data = ((codeStr!=null)?codeStr.getBytes(""):null);
            // A null argument leaves its array null, and that array is used only if its branch is
            // taken.
            chars = ((bytesStr!=null)?bytesStr.toCharArray():null);
            // DecodeState4 holds the loop index and length as shared statics, so the lock keeps
            // concurrent decodes from mixing them.
            synchronized (DecodeState4.LOCK) {
                // each input value, read in reverse, indexes the table; the offset is then subtracted
                char[] tea = charTable;
                int decodeStartNum = charOffset;
                int decodedDataLenght;
                if (useByteSource) {
                    decodedDataLenght = data.length;
                    DecodeState4.length = decodedDataLenght;
                    char[] decodedChar = new char[decodedDataLenght];
                    DecodeState4.index = 0;
                    while (DecodeState4.index < DecodeState4.length) {
                        // Java bytes are signed (-128 to 127), so adding flag shifts the index
                        // range: with flag 128 the indices run from 0 to 255. For example, a last
                        // byte of 3 with flag 127 produces charTable[130] - 229 as the first
                        // output char.
                        decodedChar[DecodeState4.index] = (char) (tea[data[(DecodeState4.length - 1) - DecodeState4.index] + flag] - decodeStartNum);
                        DecodeState4.index++;
                    }
                    decodedString = new String(decodedChar);
                } else if (useCharSource) {
                    decodedDataLenght = chars.length;
                    DecodeState4.length = decodedDataLenght;
                    char[] decodedChar = new char[decodedDataLenght];
                    DecodeState4.index = 0;
                    while (DecodeState4.index < DecodeState4.length) {
                        decodedChar[DecodeState4.index] = (char) (tea[chars[(DecodeState4.length - 1) - DecodeState4.index] - flag] - decodeStartNum);
                        DecodeState4.index++;
                    }
                    decodedString = new String(decodedChar);

                } else {
                    decodedDataLenght = strBytesWitchWight.length;
                    DecodeState4.length = decodedDataLenght;
                    char[] decodedChar = new char[decodedDataLenght];
                    DecodeState4.index = 0;
                    while (DecodeState4.index < DecodeState4.length) {
                        decodedChar[DecodeState4.index] = (char) (tea[strBytesWitchWight[(DecodeState4.length - 1) - DecodeState4.index] - flag] - decodeStartNum);
                        DecodeState4.index++;
                    }
                    decodedString = new String(decodedChar);
                }
            }

        } catch (Throwable tt) {
            // Any failure, checked or not, leaves through rethrow with its original type, so it is
            // not wrapped.
            throw rethrow(tt);
        }
        return decodedString;

    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes without wrapping;
        // the RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

}
