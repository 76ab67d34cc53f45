/*
 * Builds an hz result from an ia source using state gathered in advance. cq holds an hz.a_2
 * object, a list of names, an int and a cm value. ﾇ(ia) passes the source, the names and the int
 * to the hz.a_2's ﾒ method. The nested b_2 fills a fresh cq in its constructor, then takes named
 * calls through ﾒ(name, args, context). Each recognised name forwards the first argument to a
 * method on that cq's hz.a_2 or on b_2's own cm.b_2. Those calls return the b_2 itself, so they
 * can be chained. One name instead stores the cm from cm.b_2 into the cq and returns that cq.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Holds what ﾇ(ia) and ｋ() read; the four fields start null or zero and are filled only through
 * the static assigners below, which b_2 calls in its constructor and in ﻛ().
 */
public class cq {

    /**
     * The hz.a_2 that ﾇ(ia) calls into; ﾇ(ia) throws NullPointerException while this is null, so
     * ﻛ(cq, hz.a_2) must run first.
     */
    private hz.a_2 ﻐ;
    /**
     * Passed unchanged as the third argument of ﻐ.ﾒ in ﾇ(ia); set through ｋ(cq, int) with no range
     * check.
     */
    private int ﻛ;
    /**
     * Read back by ｋ(); stays null until ﻐ(cq, cm) stores a value, which b_2.ﻛ() does.
     */
    private cm ｋ;
    /**
     * Passed as the second argument of ﻐ.ﾒ; the reference given to ｋ(cq, List) is stored directly,
     * so later changes to that list are seen here.
     */
    private List<String> ﾇ;

    /**
     * Stores chain in target and returns the same value so the call can sit inside an expression;
     * the other static assigners follow the same store-and-return pattern.
     */
    public static cm ﻐ(cq target, cm chain) {
        target.ｋ = chain;
        return chain;
    }

    /**
     * b_2 passes a newly created hz.a_2 here for each instance, so two b_2 objects never share
     * one.
     */
    public static hz.a_2 ﻛ(cq target, hz.a_2 builder) {
        target.ﻐ = builder;
        return builder;
    }

    /**
     * Shares its name with the List overload below; the argument type alone picks which field is
     * written, which is how b_2's constructor sets both with the same call name.
     */
    public static int ｋ(cq target, int limit) {
        target.ﻛ = limit;
        return limit;
    }

    /**
     * The result depends only on source and on the names and int stored at call time, so all
     * setters must run before this call for their values to count.
     */
    public final hz ﾇ(ia source) {
        return ﻐ.ﾒ(source, ﾇ, ﻛ);
    }

    /**
     * Lets b_2.ﾒ call methods on the stored hz.a_2 directly; returns null if none was stored.
     */
    public static hz.a_2 ﻐ(cq target) {
        return target.ﻐ;
    }

    /**
     * Raw List parameter, so any list type is accepted and stored without element checks.
     */
    public static List ｋ(cq target, List names) {
        target.ﾇ = names;
        return names;
    }

    /**
     * Returns null until b_2.ﻛ() has stored a cm.
     */
    public final cm ｋ() {
        return ｋ;
    }

    /**
     * Routes named calls to either the owned cq's hz.a_2 or its own cm.b_2; ﾒ is the entry point
     * and ﻛ() is the call that hands the configured cq out.
     */
    public static final class b_2 extends da implements ci {

        /**
         * Short table that the ﻐ decoder reads only when ﮐ is null.
         */
        private static short[] ﱟ;
        /**
         * Added to the decoder's first argument to give its first output char.
         */
        private static int ﱡ = -1005713856;
        /**
         * ﺙ and ﻏ are counters rewritten modulo 128 by several branches of ﾒ and by ﻛ(); some
         * branches test their parity before acting.
         */
        private static int ﺙ = 1;
        private static int ﻏ;
        /**
         * Subtracted from every char the ﾒ decoder produces.
         */
        private static int ﻛ = 145;
        /**
         * Added to the count given to the ﻐ decoder to give the output length.
         */
        private static int ｋ = 37;
        /**
         * Added to the offset given to the ﻐ decoder to index into ﮐ or ﱟ.
         */
        private static int ﾇ = 487871052;
        /**
         * Table the ﻐ decoder reads first; ﱟ is used in its place only when this is null.
         */
        private static byte[] ﮐ = {};

        /**
         * The one cq this instance configures; ﻛ() returns this same object each time.
         */
        private cq ﾒ = new cq();
        /**
         * Receives Class and dq arguments from ﾒ and supplies the cm that ﻛ() stores.
         */
        private cm.b_2 ﻐ;

        /**
         * Fills the cq before any call to ﾒ: a new hz.a_2, the names and the int, so ﾇ(ia) on the
         * returned cq has everything it reads.
         */
        public b_2(List<String> names, int limit) {
            cq.ﻛ(ﾒ, new hz.a_2());
            cq.ｋ(ﾒ, names);
            cq.ｋ(ﾒ, limit);
            ﻐ = new cm.b_2();
        }

        // Decodes a string from the static byte/short tables, each char built on the previous one.
        private static String ﻐ(int count, short delta, int offset, byte key, int first) {
            String decoded;
            // The decoder keeps its index, key and previous char in static fields of n_2, so the
            // lock on n_2.ﺙ stops concurrent decodes from overwriting each other's state.
            synchronized (n_2.ﺙ) {
                StringBuilder builder = new StringBuilder();
                int base = b_2.ｋ;
                int length = count + base;
                int lookup;
                // A computed length of exactly -1 switches to reading the real length from the
                // table at ﾇ + offset; any other value is used as it stands.
                if (length == -1) {
                    lookup = 1;
                } else {
                    lookup = 0;
                }
                if (lookup != 0) {
                    byte[] table = ﮐ;
                    if (table != null) {
                        length = (byte) (table[ﾇ + offset] + base);
                    } else {
                        length = (short) (ﱟ[ﾇ + offset] + base);
                    }
                }
                // A length of zero or less skips all table reads and yields an empty string.
                if (length > 0) {
                    // Start index into the table; reads move downward from here, so chars come out
                    // in reverse table order.
                    n_2.ﾒ = offset + length - 2 + ﾇ + lookup;
                    n_2.ｋ = key;
                    // The first char comes from first plus ﱡ alone, with no table read; the char
                    // cast wraps the sum into 0..65535.
                    builder.append(n_2.ﻛ = (char) (first + ﱡ));
                    n_2.ﻐ = n_2.ﻛ;
                    n_2.ﾇ = 1;
                    // Each further char adds (table entry + delta, cast to the table's width) XOR
                    // key to the previous char; e.g. previous 100, entry 5, delta 0, key 3 gives
                    // 100 + (5 ^ 3) = 106.
                    while (n_2.ﾇ < length) {
                        byte[] table = ﮐ;
                        if (table != null) {
                            // The byte cast wraps entry + delta into -128..127 before the XOR, so
                            // a sum of 130 becomes -126.
                            byte value = table[n_2.ﾒ--];
                            n_2.ﻛ = (char) (n_2.ﻐ + ((byte) (value + delta) ^ n_2.ｋ));
                        } else {
                            short value = ﱟ[n_2.ﾒ--];
                            n_2.ﻛ = (char) (n_2.ﻐ + ((short) (value + delta) ^ n_2.ｋ));
                        }
                        builder.append(n_2.ﻛ);
                        n_2.ﻐ = n_2.ﻛ;
                        n_2.ﾇ++;
                    }
                }
                decoded = builder.toString();
            }
            return decoded;
        }

        /**
         * Stores the cm returned by ﻐ.ｋ() into the cq and returns that cq; because the same cq is
         * returned each time, later calls to ﾒ keep changing an instance already handed out.
         */
        private cq ﻛ() {
            ﻏ = (ﺙ + 51) % 128;
            cq.ﻐ(ﾒ, ﻐ.ｋ());
            cq result = ﾒ;
            int step = ﺙ + 83;
            ﻏ = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Matches name first by hash code and then by equals against a decoded string, so a
         * different name that shares a hash falls through to break. A match reads the first
         * element of args through da.ﾇ with the type that branch expects and hands it on. context
         * is not read anywhere in this method.
         */
        @Override
        public final Object ﾒ(String name, List<Object> args, ch context) {
            switch (name.hashCode()) {
                case -1930334554:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The decoder arguments mix fixed numbers with platform calls made on zero
                        // or empty input; the decoded text must equal name exactly for the branch
                        // to act.
                        if (name.equals(ﾒ(245 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                15 - Color.green(0),
                                "",
                                14 - ExpandableListView.getPackedPositionChild(0L), true).intern())) {
                            int step = ﻏ + 121;
                            ﺙ = step % 128;
                            if (step % 2 == 0) {
                                break;
                            }
                            cq.ﻐ(ﾒ).ﻛ(da.ﾇ(args, 0, Boolean.class).booleanValue());
                            return this;
                        }
                        break;
                    }
                case -1826216039:
                    if (name.equals(ﻐ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 38,
                            (short) (ViewConfiguration.getPressedStateDuration() >> 16),
                            TextUtils.lastIndexOf("", '0') - 487870942, (byte) (KeyEvent.normalizeMetaState(0) - 84),
                            (byte) KeyEvent.getModifierMetaStateMask() + 1005713973).intern())) {
                        int step = ﺙ + 35;
                        ﻏ = step % 128;
                        if (step % 2 != 0) {
                            break;
                        }
                        // Class arguments go to the cm.b_2 rather than the hz.a_2; three names do
                        // this, each calling a different cm.b_2 method.
                        ﻐ.ｋ(da.ﾇ(args, 0, Class.class));
                        return this;
                    }
                    break;
                case -994397843:
                    {
                        int count = View.getDefaultSize(0, 0) - 38;
                        short delta = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int offset = -487871024 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte key = (byte) ((android.os.Process.myPid() >> 22) + 43);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The decoder inputs are computed into locals first; the match rule is the
                        // same as in the other branches.
                        if (name.equals(ﻐ(count, delta, offset, key,
                                1005713972 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                            // The hz.a_2 has methods whose names are shared between int and
                            // boolean overloads, e.g. ﾇ(int) here and ﾇ(boolean) further down, so
                            // the type read from args decides which overload runs.
                            cq.ﻐ(ﾒ).ﾇ(da.ﾇ(args, 0, Integer.class).intValue());
                            return this;
                        }
                        break;
                    }
                case -941967812:
                    if (name.equals(ﾒ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 249,
                            18 - TextUtils.getOffsetAfter("", 0),
                            "",
                            KeyEvent.keyCodeFromString("") + 7, true).intern())) {
                        cq.ﻐ(ﾒ).ﻐ(da.ﾇ(args, 0, Integer.class).intValue());
                        return this;
                    }
                    break;
                case -770599694:
                    {
                        int shift = Color.red(0) + 244;
                        int length = -16777197 - Color.rgb(0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(ﾒ(shift, length,
                                "",
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, true).intern())) {
                            cq.ﻐ(ﾒ).ﾒ(da.ﾇ(args, 0, Integer.class).intValue());
                            return this;
                        }
                        break;
                    }
                case -235079533:
                    if (name.equals(ﾒ(244 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            AndroidCharacter.getMirror('0') - 30,
                            "",
                            15 - Color.green(0), false).intern())) {
                        cq.ﻐ(ﾒ).ﱡ(da.ﾇ(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                    break;
                case -213689933:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int shift = 249 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 23;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(ﾒ(shift, length,
                                "",
                                15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                false).intern())) {
                            cq.ﻐ(ﾒ).ﾇ(da.ﾇ(args, 0, Boolean.class).booleanValue());
                            return this;
                        }
                        break;
                    }
                case 46561673:
                    {
                        int shift = View.resolveSizeAndState(0, 0, 0) + 247;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(ﾒ(shift,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17,
                                "",
                                7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true).intern())) {
                            ﺙ = (ﻏ + 23) % 128;
                            cq.ﻐ(ﾒ).ﾒ(da.ﾇ(args, 0, Boolean.class).booleanValue());
                            return this;
                        }
                        break;
                    }
                case 94094958:
                    {
                        int shift = Color.argb(0, 0, 0, 0) + 250;
                        int length = 5 - Color.red(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(ﾒ(shift, length, "",
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1, true).intern())) {
                            // The only branch that returns something other than this: it returns
                            // the cq from ﻛ(), ending the chain.
                            return ﻛ();
                        }
                        break;
                    }
                case 841006591:
                    if (name.equals(ﻐ(-38 - TextUtils.indexOf("", "", 0),
                            (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            -487871006 - Gravity.getAbsoluteGravity(0, 0), (byte) (-106 - KeyEvent.getDeadChar(0, 0)),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1005713971).intern())) {
                        cq.ﻐ(ﾒ).ﱡ(da.ﾇ(args, 0, Integer.class).intValue());
                        return this;
                    }
                    break;
                case 902024524:
                    if (name.equals(ﻐ(TextUtils.indexOf("", '0', 0, 0) - 37, (short) TextUtils.getOffsetBefore("", 0),
                            ExpandableListView.getPackedPositionGroup(0L) - 487870933,
                            (byte) (46 - (android.os.Process.myTid() >> 22)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1005713962).intern())) {
                        ﻐ.ﾒ(da.ﾇ(args, 0, Class.class));
                        return this;
                    }
                    break;
                case 923334616:
                    {
                        int count = TextUtils.getCapsMode("", 0, 0) - 38;
                        short delta = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 487870923;
                        byte key = (byte) (-5 - Color.green(0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(ﻐ(count, delta, offset, key,
                                1005713956 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                            // The same dq reference is given to both the cm.b_2 and the hz.a_2.
                            dq value = da.ﾇ(args, 0, dq.class);
                            ﻐ.ﻛ(value);
                            cq.ﻐ(ﾒ).ｋ(value);
                            return this;
                        }
                        break;
                    }
                case 1080975014:
                    {
                        int count = TextUtils.lastIndexOf("", '0', 0) - 37;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        short delta = (short) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int offset = -487870981 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(ﻐ(count, delta, offset,
                                (byte) (-36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                1005713971 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                            cq.ﻐ(ﾒ).ﻐ(da.ﾇ(args, 0, Boolean.class).booleanValue());
                            return this;
                        }
                        break;
                    }
                case 1083215325:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(ﻐ(-37 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (short) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                -487870959 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (byte) (111 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                1005713960 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                            ﻐ.ﻐ(da.ﾇ(args, 0, Class.class));
                            return this;
                        }
                        break;
                    }
                case 1202614773:
                    if (name.equals(ﾒ(248 - (ViewConfiguration.getScrollBarSize() >> 8),
                            21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            "",
                            (byte) KeyEvent.getModifierMetaStateMask() + 11, false).intern())) {
                        cq.ﻐ(ﾒ).ｋ(da.ﾇ(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                    break;
                case 1689765750:
                    {
                        int count = -38 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        short delta = (short) KeyEvent.normalizeMetaState(0);
                        int offset = -487871052 - KeyEvent.keyCodeFromString("");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(ﻐ(count, delta, offset,
                                (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 117),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1005713970).intern())) {
                            cq.ﻐ(ﾒ).ﻛ(da.ﾇ(args, 0, Integer.class).intValue());
                            return this;
                        }
                        break;
                    }
                case 1766229249:
                    if (name.equals(ﾒ(KeyEvent.getDeadChar(0, 0) + 247, (KeyEvent.getMaxKeyCode() >> 16) + 26,
                            "",
                            TextUtils.indexOf("", '0', 0) + 9, true).intern())) {
                        ﻏ = (ﺙ + 125) % 128;
                        cq.ﻐ(ﾒ).ｋ(da.ﾇ(args, 0, Integer.class).intValue());
                        return this;
                    }
                    break;
                case 1833576080:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(ﾒ(248 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20,
                                "",
                                (ViewConfiguration.getTouchSlop() >> 8) + 6, false).intern())) {
                            cq.ﻐ(ﾒ).ﺙ(da.ﾇ(args, 0, Integer.class).intValue());
                            return this;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached for unknown names and for branches that break, so the caller gets null
            // instead of this.
            return null;
        }

        // Decodes a string by shifting each char, then optionally rotating and reversing the result.
        private static String ﾒ(int shift, int length, String source, int rotation, boolean reverse) {
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            // The loop index and scratch char live in static fields of e_2, so all work runs under
            // the lock on e_2.ｋ.
            synchronized (e_2.ｋ) {
                char[] result = new char[length];
                e_2.ﻛ = 0;
                while (true) {
                    int index = e_2.ﻛ;
                    if (index >= length) {
                        break;
                    }
                    // Output char i is source char i plus shift, minus the static ﻛ, wrapped into
                    // char range; e.g. char 97 with shift 244 gives 341 - 145 = 196.
                    e_2.ﾒ = chars[index];
                    result[e_2.ﻛ] = (char) (e_2.ﾒ + shift);
                    int current = e_2.ﻛ;
                    result[current] -= ﻛ;
                    e_2.ﻛ = current + 1;
                }
                // Moves the first rotation chars to the end, e.g. length 5 and rotation 2 turn
                // abcde into cdeab; a rotation of zero or less skips this, and one larger than
                // length makes arraycopy throw IndexOutOfBoundsException.
                if (rotation > 0) {
                    e_2.ﾇ = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int tail = e_2.ﾇ;
                    System.arraycopy(copy, 0, result, length - tail, tail);
                    int head = e_2.ﾇ;
                    System.arraycopy(copy, head, result, 0, length - head);
                }
                // Runs after rotation, so with both steps abcde becomes cdeab and then baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    e_2.ﻛ = 0;
                    while (true) {
                        int index = e_2.ﻛ;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[length - index - 1];
                        index++;
                        e_2.ﻛ = index;
                    }
                    result = reversed;
                }
                return new String(result);
            }
        }
    }
}
