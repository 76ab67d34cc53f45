/*
 * Holds the settings that FieldFinder.FieldMatcher reads: target type, exact or assignable type
 * matching, the number of type matches to skip, and excluded types, plus the modifier masks and
 * traversal settings inherited from SearchFlags. Builder changes one options instance through its
 * setters and hands it out from build. invoke lets callers reach those setters by method name,
 * first narrowing on the name's hash code and then comparing it with a string produced by
 * getCipherSpi. The static setters on FieldSearchOptions give Builder write access to the private
 * fields, and the Builder methods also update the static state and counter values shared by every
 * Builder.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class FieldSearchOptions extends SearchFlags {
    private int depth;
    /**
     * The matcher rejects a field whose type is in this list. The list is handed out by reference,
     * so Builder adds to it directly.
     */
    private List<Class> excludedTypes = new ArrayList();
    private boolean exactMatch;
    private Class targetType;

    /**
     * Sets the same defaults as reset; targetType starts null, and findField sets it before each
     * search.
     */
    public FieldSearchOptions() {
        super.reset();
        this.targetType = null;
        this.depth = 0;
        this.exactMatch = true;
        this.excludedTypes.clear();
    }

    @Override
    public final void reset() {
        // Clears the SearchFlags fields as well, so the required and excluded masks, enabled and
        // maxMatches all go back to zero.
        super.reset();
        this.targetType = null;
        this.depth = 0;
        this.exactMatch = true;
        this.excludedTypes.clear();
    }

    public final Class getTargetType() {
        return this.targetType;
    }

    public final void setTargetType(Class targetType) {
        this.targetType = targetType;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final boolean isExactMatch() {
        return this.exactMatch;
    }

    public final List<Class> getExcludedTypes() {
        return this.excludedTypes;
    }

    /**
     * Like the other static setters, it returns the value it wrote.
     */
    public static Class setTargetType(FieldSearchOptions fieldSearchOptions, Class targetType) {
        fieldSearchOptions.targetType = targetType;
        return targetType;
    }

    public static int setDepth(FieldSearchOptions fieldSearchOptions, int depth) {
        fieldSearchOptions.depth = depth;
        return depth;
    }

    public static boolean setExactMatch(FieldSearchOptions fieldSearchOptions, boolean exactMatch) {
        fieldSearchOptions.exactMatch = exactMatch;
        return exactMatch;
    }

    public static List getExcludedTypes(FieldSearchOptions fieldSearchOptions) {
        return fieldSearchOptions.excludedTypes;
    }

    /**
     * The Builder wraps the single options instance created with it. build returns that same
     * instance, so later Builder calls keep changing options that have already been handed out.
     */
    public static final class Builder extends SearchFlagsBase implements Evaluable {
        /**
         * counter and state are static, so every Builder instance reads and rewrites them, always
         * modulo 128.
         */
        private static int counter = 1;
        private static int keySeed = 1351776166;
        private static int state;
        /**
         * keySeed, keyChar and keyLong are XORed into every character that getCipherSpi produces.
         */
        private static char keyChar;
        private static long keyLong;
        private FieldSearchOptions options = new FieldSearchOptions();

        /**
         * Types are appended without checking, so the same type can appear more than once.
         */
        private Builder addExcludedType(Class type) {
            counter = (state + 39) % 128;
            FieldSearchOptions.getExcludedTypes(this.options).add(type);
            state = (counter + 3) % 128;
            return this;
        }

        /**
         * The depth here is the number of type-matching fields the matcher skips, not a hierarchy
         * level.
         */
        Builder setDepth(int depth) {
            int i = state + 81;
            counter = i % 128;
            if (i % 2 == 0) {
                FieldSearchOptions.setDepth(this.options, depth);
                int trap = 81 / 0;
                return this;
            }
            FieldSearchOptions.setDepth(this.options, depth);
            return this;
        }

        private Builder setExactMatch(boolean exactMatch) {
            state = (counter + 93) % 128;
            FieldSearchOptions.setExactMatch(this.options, exactMatch);
            state = (counter + 7) % 128;
            return this;
        }

        /**
         * Which operation combines the argument with the current required mask depends on the
         * parity of counter + 37: odd ANDs and even ORs. For example, counter 1 gives 38, which is
         * even, so a mask of 0x8 is added to the existing bits.
         */
        public final Builder setFlags(int requiredModifiers) {
            int i = counter + 37;
            int next = i % 128;
            state = next;
            SearchFlags flags;
            int value;
            if (i % 2 != 0) {
                flags = this.options;
                value = requiredModifiers & flags.requiredModifiers;
            } else {
                flags = this.options;
                value = requiredModifiers | flags.requiredModifiers;
            }
            flags.requiredModifiers = value;
            next += 45;
            counter = next % 128;
            if (next % 2 == 0) {
                int trap = 51 / 0;
            }
            return this;
        }

        public final Builder setTargetType(Class targetType) {
            state = (counter + 55) % 128;
            FieldSearchOptions.setTargetType(this.options, targetType);
            state = (counter + 13) % 128;
            return this;
        }

        private Builder reset() {
            int i = state + 123;
            counter = i % 128;
            if (i % 2 == 0) {
                this.options.reset();
                throw null;
            }
            this.options.reset();
            int next = counter + 41;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Returns the Builder's own options object rather than a copy.
         */
        public final FieldSearchOptions build() {
            int i = state;
            FieldSearchOptions fieldSearchOptions = this.options;
            int next = i + 93;
            counter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return fieldSearchOptions;
        }

        /**
         * Excluded modifiers accumulate: calling it with 0x8 and then with 0x10 leaves 0x18.
         */
        public final Builder setOptions(int excludedModifiers) {
            int i = state;
            counter = (i + 57) % 128;
            SearchFlags flags = this.options;
            flags.excludedModifiers = excludedModifiers | flags.excludedModifiers;
            counter = (i + 55) % 128;
            return this;
        }

        // Decodes an obfuscated string with a character-wise keystream.
        private static String getCipherSpi(String seed, char seedMask, String encoded, int offset, String mixKey) {
            char[] mixChars = (char[]) (mixKey != null ? mixKey.toCharArray() : mixKey);
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            // The loop index and the current character live in static fields of CharCipherState,
            // so the whole decode runs under its lock.
            synchronized (CharCipherState.lock) {
                // Works on clones so that the four-slot seed and mix arrays can be rewritten at
                // each step without touching the arrays built from the arguments.
                char[] seedCopy = (char[]) seedChars.clone();
                char[] mixCopy = (char[]) mixChars.clone();
                seedCopy[0] = (char) (seedMask ^ seedCopy[0]);
                mixCopy[2] += (char) offset;
                int length = encodedChars.length;
                char[] result = new char[length];
                CharCipherState.index = 0;
                while (true) {
                    int position = CharCipherState.index;
                    if (position >= length) {
                        return new String(result);
                    }
                    // Each step computes next = (seed[pos % 4] * 32718 + mix[(pos + 2) % 4]) %
                    // 65535, then overwrites slot (pos + 3) % 4 in both arrays, so every output
                    // character depends on all the steps before it.
                    int second = (position + 2) % 4;
                    int third = (position + 3) % 4;
                    int scaled = seedCopy[position % 4] * 32718;
                    char mix = mixCopy[second];
                    char next = (char) ((scaled + mix) % 65535);
                    CharCipherState.current = next;
                    mixCopy[third] = (char) MathHelper.Modular.mulAddMod(seedCopy[third], 32718, mix, 65535);
                    seedCopy[third] = next;
                    int outIndex = CharCipherState.index;
                    // The output character is next XORed with the input character and the three
                    // static key values.
                    result[outIndex] = (char) (int) (next ^ encodedChars[outIndex] ^ keyLong ^ keySeed ^ keyChar);
                    CharCipherState.index = outIndex + 1;
                }
            }
        }

        /**
         * When enabled is set, maxMatches also limits how many superclass levels getFieldsFor
         * walks.
         */
        final Builder setMaxMatches(int maxMatches) {
            this.options.maxMatches = maxMatches;
            return this;
        }

        /**
         * enabled makes getFieldsFor walk superclasses, and maxMatches limits the walk; the -1
         * that invoke passes when no limit argument is given never equals the level counter, so
         * the whole hierarchy is walked.
         */
        private Builder setEnabledAndLimit(boolean enabled, int maxMatches) {
            int i = counter + 69;
            state = i % 128;
            if (i % 2 != 0) {
                SearchFlags flags = this.options;
                flags.enabled = enabled;
                flags.maxMatches = maxMatches;
                int trap = 35 / 0;
                return this;
            }
            SearchFlags flags = this.options;
            flags.enabled = enabled;
            flags.maxMatches = maxMatches;
            return this;
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext context) {
            int hashCode = methodName.hashCode();
            int limit = -1;
            switch (hashCode) {
                case -1347544616:
                    {
                        char c = (char) (4141 - ImageFormat.getBitsPerPixel(0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (methodName.equals(getCipherSpi("", c,
                                "",
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                                "\0\0\0\0").intern())) {
                            return setExactMatch(ArgBridge.getArgument(args, 0, Boolean.class).booleanValue());
                        }
                        break;
                    }
                case -923635536:
                    {
                        char c = (char) (56823 - TextUtils.indexOf("", "", 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (methodName.equals(getCipherSpi("", c,
                                "",
                                -2091579365 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "\0\0\0\0")
                                .intern())) {
                            return setTargetType(ArgBridge.getArgument(args, 0, Class.class));
                        }
                        break;
                    }
                case -216533736:
                    {
                        char c = (char) KeyEvent.keyCodeFromString("");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (methodName.equals(getCipherSpi("", c,
                                "",
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, "\0\0\0\0").intern())) {
                            return setDepth(ArgBridge.getArgument(args, 0, Integer.class).intValue());
                        }
                        break;
                    }
                case 94094958:
                    if (methodName.equals(getCipherSpi("", (char) (54855 - TextUtils.indexOf("", "", 0)),
                            "", android.os.Process.getGidForName("") - 580449497,
                            "\0\0\0\0").intern())) {
                        return build();
                    }
                    break;
                case 108404047:
                    if (methodName.equals(getCipherSpi("", (char) (19217 - TextUtils.indexOf("", '0', 0)),
                            "", -1741013030 - Color.alpha(0), "\0\0\0\0").intern())) {
                        // reset runs only when state + 117 is odd; when it is even the case breaks
                        // and invoke returns null.
                        int i = state + 117;
                        counter = i % 128;
                        if (i % 2 == 0) {
                            break;
                        }
                        return reset();
                    }
                    break;
                case 387034026:
                    {
                        char c = (char) (Color.argb(0, 0, 0, 0) + 23706);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (methodName.equals(getCipherSpi("", c,
                                "",
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, "\0\0\0\0").intern())) {
                            boolean enabled = ArgBridge.getArgument(args, 0, Boolean.class).booleanValue();
                            // The limit argument is optional; when only one argument is given,
                            // limit stays -1.
                            if (args.size() > 1) {
                                state = (counter + 57) % 128;
                                limit = ArgBridge.getArgument(args, 1, Integer.class).intValue();
                            }
                            return setEnabledAndLimit(enabled, limit);
                        }
                        break;
                    }
                case 391966482:
                    {
                        char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (methodName.equals(getCipherSpi("", c,
                                "",
                                -817526198 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                "\0\0\0\0").intern())) {
                            return setFlags(ArgBridge.getArgument(args, 0, Integer.class).intValue());
                        }
                        break;
                    }
                case 1067445448:
                    if (methodName.equals(getCipherSpi("",
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 18312),
                            "",
                            -233351672 - KeyEvent.getDeadChar(0, 0), "\0\0\0\0").intern())) {
                        // addExcludedType runs only when counter + 73 is even; otherwise the case
                        // breaks and invoke returns null.
                        int i = counter + 73;
                        state = i % 128;
                        if (i % 2 != 0) {
                            break;
                        }
                        return addExcludedType(ArgBridge.getArgument(args, 0, Class.class));
                    }
                    break;
                case 1423210564:
                    if (methodName.equals(getCipherSpi("", (char) Drawable.resolveOpacity(0, 0),
                            "",
                            -919866877 - Color.green(0), "\0\0\0\0").intern())) {
                        return setOptions(ArgBridge.getArgument(args, 0, Integer.class).intValue());
                    }
                    break;
                default:
                    break;
            }
            return null;
        }
    }
}
