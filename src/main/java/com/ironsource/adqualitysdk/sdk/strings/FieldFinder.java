/*
 * Finds fields on a class by reflection, filtering them by modifier masks, excluded types and
 * target type, and returns either the first match or every match. findField and findFirstMatch
 * refill the shared cachedFields list while holding a lock on CryptoUtils.class, then return its
 * first entry or null. collectMatches reuses one FieldMatcher, stored in matcher, while holding
 * the FieldFinder.class lock. getFieldsFor chooses between a superclass walk through getAllFields
 * and the class's own declared fields, and collectMatching makes each accepted field accessible
 * before adding it. Because cachedFields and matcher are instance state, each call replaces what
 * the previous call left in them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    /**
     * Scratch list shared by findFieldOfType and findFirstMatch; it is cleared at the start of
     * each call, and only its first element is read afterwards.
     */
    private List<Field> cachedFields;
    /**
     * Created on first use and reused by every collectMatches call, which reloads its options and
     * skip countdown each time.
     */
    private FieldMatcher matcher;
    /**
     * Used only by findField, which creates it on the first call and afterwards changes only the
     * target type, so the other settings keep the FieldSearchOptions defaults: exact match, depth
     * 0 and empty modifier masks.
     */
    private FieldSearchOptions options;

    public class FieldMatcher {
        /**
         * Number of type-matching fields still to skip before matches starts returning true;
         * setOptions reloads it from the options depth.
         */
        private int remaining;
        private FieldSearchOptions options;

        private FieldMatcher() {
        }

        /**
         * Both constructors leave options null, so matches rejects every field until setOptions is
         * called.
         */
        public FieldMatcher(FieldFinder finder) {
            this();
        }

        public final FieldSearchOptions getOptions() {
            return this.options;
        }

        public final void setOptions(FieldSearchOptions options) {
            this.options = options;
            // Reloading the countdown here makes each search skip from scratch; with depth 2, the
            // first two fields of the target type are rejected and the third is accepted.
            this.remaining = options.getDepth();
        }

        /**
         * A field passes the modifier test only if it has every required modifier bit and none of
         * the excluded bits; for example, required 0x8 (static) rejects all instance fields.
         */
        public boolean matches(Field field) {
            FieldSearchOptions o = this.options;
            if (o == null || (field.getModifiers() & o.getRequiredModifiers()) != this.options.getRequiredModifiers() || (field.getModifiers() & this.options.getExcludedModifiers()) != 0 || this.options.getExcludedTypes().contains(field.getType())) {
                return false;
            }
            // With exactMatch the field type must equal the target type; otherwise any subtype
            // passes. Once remaining reaches zero every later type match is accepted, and before
            // that each match only decrements the count and is rejected.
            if (this.options.isExactMatch() ? field.getType().equals(this.options.getTargetType()) : this.options.getTargetType().isAssignableFrom(field.getType())) {
                int i = this.remaining;
                if (i == 0) {
                    return true;
                }
                this.remaining = i - 1;
            }
            return false;
        }
    }

    public FieldFinder() {
    }

    public static FieldSearchOptions.Builder builder() {
        return new FieldSearchOptions.Builder();
    }

    /**
     * Sets the target type on the shared options and delegates to findFirstMatch, which takes the
     * same CryptoUtils.class lock again; Java locks are reentrant, so this does not block.
     */
    public final <T> Field findField(Class targetClass, Class<T> mainArgument) {
        synchronized (CryptoUtils.class) {
            if (this.options == null) {
                this.options = new FieldSearchOptions();
            }
            this.options.setTargetType(mainArgument);
            Field niceValue = findFirstMatch(targetClass, this.options);
            return niceValue;
        }
    }

    /**
     * Fills a fresh list instead of cachedFields, so the returned list is not altered by later
     * calls.
     */
    public final List<Field> collectFields(Class targetClass, FieldSearchOptions options) {
        List<Field> matches = new ArrayList();
        collectMatches(targetClass, options, matches);
        return matches;
    }

    /**
     * Matches on a case-insensitive prefix of the field type's fully qualified name, so
     * "java.lang.str" matches a String field. The anonymous matcher overrides matches, so no
     * modifier, excluded-type or depth filter applies, and because its options stay null,
     * getFieldsFor returns only the class's own declared fields.
     */
    public final Field findFieldOfType(Class targetClass, final String mainArgument) {
        FieldMatcher fieldMatcherWithArguments = new FieldMatcher() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(mainArgument.toLowerCase());
            }
        };
        synchronized (FieldFinder.class) {
            if (this.cachedFields == null) {
                this.cachedFields = new ArrayList();
            }
            this.cachedFields.clear();
            collectMatching(targetClass, fieldMatcherWithArguments, this.cachedFields);
            if (this.cachedFields.isEmpty()) {
                return null;
            }
            Field field = this.cachedFields.get(0);
            return field;
        }
    }

    /**
     * Returns the first accepted field in the order getFieldsFor produced, or null when nothing
     * matched.
     */
    public final Field findFirstMatch(Class moduleType, FieldSearchOptions searchOptions) {
        synchronized (CryptoUtils.class) {
            if (this.cachedFields == null) {
                this.cachedFields = new ArrayList();
            }
            this.cachedFields.clear();
            collectMatches(moduleType, searchOptions, this.cachedFields);
            if (this.cachedFields.isEmpty()) {
                return null;
            }
            Field field = this.cachedFields.get(0);
            return field;
        }
    }

    /**
     * setOptions must run before collectMatching because matches reads both the options and the
     * countdown that setOptions resets.
     */
    private void collectMatches(Class moduleType, FieldSearchOptions searchOptions, List<Field> result) {
        synchronized (FieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldMatcher();
            }
            this.matcher.setOptions(searchOptions);
            collectMatching(moduleType, this.matcher, result);
        }
    }

    /**
     * When options are enabled, getAllFields walks superclasses and uses maxMatches as its level
     * limit. Otherwise only declared fields are used, and if reading them throws an Error the
     * method falls back to the public fields, which include inherited public ones.
     */
    private static Field[] getFieldsFor(Class moduleType, FieldSearchOptions searchOptions) {
        if (searchOptions != null && searchOptions.isEnabled()) {
            return getAllFields(moduleType, searchOptions.isEnabled(), searchOptions.getMaxMatches(), null);
        }
        try {
            return moduleType.getDeclaredFields();
        } catch (Error e) {
            return moduleType.getFields();
        }
    }

    private void collectMatching(Class moduleType, FieldMatcher matcher, List<Field> result) {
        for (Field f : getFieldsFor(moduleType, matcher.getOptions())) {
            if (matcher.matches(f)) {
                // Accepted fields are made accessible so callers can read private fields without a
                // further step.
                f.setAccessible(true);
                result.add(f);
            }
        }
    }

    public static Field[] getAllFields(Class targetClass, boolean inherited, int depth, List<String> excluded) {
        // Walk up the hierarchy to the first class accepted by ReflectUtils.isInPackage.
        for (; targetClass != null && !ReflectUtils.isInPackage(targetClass, excluded); targetClass = targetClass.getSuperclass()) {
        }
        // currentLevel counts the superclasses appended. The loop stops when it equals depth, so
        // depth 0 adds no superclass, depth 1 adds only the direct parent, and a negative depth
        // such as -1 never matches, so the whole chain is added.
        int currentLevel = 0;
        Field[] fields = new Field[0];
        // If no class in the chain was accepted, the empty array is returned.
        if (targetClass != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            try {
                // An Error from either lookup is swallowed and leaves that part empty. Public
                // fields also include inherited public ones, so the concatenated array can hold
                // the same field twice.
                declaredFields = targetClass.getDeclaredFields();
            } catch (Error e) {
            }
            try {
                publicFields = targetClass.getFields();
            } catch (Error e) {
            }
            fields = ReflectUtils.concatFields(declaredFields, publicFields);
            // Without inheritance only the starting class's declared and public fields are
            // returned, whatever depth is.
            if (!inherited) {
                return fields;
            }
            for (Class superClass = targetClass.getSuperclass(); superClass != null && currentLevel != depth; superClass = superClass.getSuperclass(), currentLevel++) {
                try {
                    fields = ReflectUtils.concatFields(fields, superClass.getDeclaredFields());
                } catch (Error e) {
                }
                try {
                    fields = ReflectUtils.concatFields(fields, superClass.getFields());
                } catch (Error e) {
                }
            }
        }
        return fields;
    }
}
