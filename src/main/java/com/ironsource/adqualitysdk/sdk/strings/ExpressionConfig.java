/*
 * Holds a set of numeric limits, a list of names, a minimum length, a class matcher and an
 * optional field provider. Callers fill it through the nested builder and then query it. The
 * builder writes every value into one ConfigData owned by the ExpressionConfig it created, and
 * both build methods return that same instance. The within* checks return true once a value is at
 * or above its stored limit. getDepthValue turns a depth into the configured minimum depth or
 * zero. ConfigData has value-based equals and hashCode, so two configs built with the same inputs
 * compare equal.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * The constructor is private, so instances come only from the builder. The matcher and handler are
 * stored on this class, and every other setting is stored in the ConfigData it owns.
 */
public final class ExpressionConfig {

    /**
     * Stays null when the config is finished through build rather than buildWithHandler with a
     * provider.
     */
    private FieldProvider handler;
    private ClassMatcher matcher;
    /**
     * Created once in the constructor and never replaced. The object returned by withHandlerClass
     * and getSettings is therefore the live store for this config.
     */
    private ConfigData settings;

    private ExpressionConfig() {
        this.settings = new ConfigData();
    }

    public final ClassMatcher getMatcher() {
        return this.matcher;
    }

    public final FieldProvider getHandler() {
        return this.handler;
    }

    /**
     * Returns the list handed to the builder, or null if neither build method has run yet.
     */
    public final List<String> getNames() {
        return ConfigData.getNames(this.settings);
    }

    /**
     * Reads 0 until a build method stores the caller's minimum length.
     */
    public final int getMinimumLength() {
        return ConfigData.getMinimumLength(this.settings);
    }

    public final boolean isEnabled() {
        return ConfigData.isEnabled(this.settings);
    }

    /**
     * Records the class on the shared ConfigData and returns that same object. Later writes
     * through the returned object change this config, including its equality and hash.
     */
    public final ConfigData withHandlerClass(Class<?> cls) {
        ConfigData.setHandlerClass(this.settings, cls);
        return this.settings;
    }

    // True when the value has reached the limit.
    private static boolean withinLimit(int value, int limit) {
        return value >= limit;
    }

    public final boolean withinMaximumArrayLength(int value) {
        // With the default limit of -1, any value of -1 or more returns true. After
        // setUnlimitedArrayLength(false) the limit is Integer.MAX_VALUE, and only that value
        // itself returns true.
        return withinLimit(value, ConfigData.getMaximumArrayLength(this.settings));
    }

    public final boolean withinMaximumCount(int value) {
        // The limit defaults to Integer.MAX_VALUE, so by default only that exact value passes.
        // After setUnlimitedCount(true) the limit is -1, and every non-negative count passes.
        return withinLimit(value, ConfigData.getMaximumCount(this.settings));
    }

    public final boolean withinMaximumLength(int value) {
        // The limit starts at -1 and changes only through setMaximumLength. Without that call,
        // every length of -1 or more returns true.
        return withinLimit(value, ConfigData.getMaximumLength(this.settings));
    }

    public final boolean withinMaximumSize(int value) {
        // The limit defaults to Integer.MAX_VALUE, the same as the count limit, and
        // setUnlimitedSize(true) lowers it to -1.
        return withinLimit(value, ConfigData.getMaximumSize(this.settings));
    }

    public final boolean withinMaximumItems(int value) {
        // The limit defaults to Integer.MAX_VALUE; setUnlimitedItems(true) lowers it to -1 so
        // every non-negative value passes.
        return withinLimit(value, ConfigData.getMaximumItems(this.settings));
    }

    /**
     * Example: after setMaximumDepth(5) and setMinimumDepth(2), a depth of 4 gives 0 and a depth
     * of 5 or more gives 2. With both left at their default of -1, any depth of -1 or more gives
     * -1.
     */
    public final int getDepthValue(int value) {
        if (withinLimit(value, ConfigData.getMaximumDepth(this.settings))) {
            return ConfigData.getMinimumDepth(this.settings);
        }
        return 0;
    }

    /**
     * Each builder owns exactly one ExpressionConfig, created along with the builder. Every setter
     * writes into it immediately and returns the builder for chaining.
     */
    public static final class ExpressionConfigBuilder {

        /**
         * This field is never replaced. Building twice returns the same object, and setter calls
         * made after building still change the config already returned.
         */
        private ExpressionConfig config = new ExpressionConfig();

        public final ExpressionConfigBuilder setMaximumCount(int value) {
            ConfigData.setMaximumCount(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setMaximumSize(int value) {
            ConfigData.setMaximumSize(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setMinimumDepth(int value) {
            ConfigData.setMinimumDepth(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setMaximumArrayLength(int value) {
            ConfigData.setMaximumArrayLength(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setMaximumDepth(int value) {
            ConfigData.setMaximumDepth(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setMaximumItems(int value) {
            ConfigData.setMaximumItems(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setMaximumLength(int value) {
            ConfigData.setMaximumLength(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setEnabled(boolean enabled) {
            ConfigData.setEnabled(ExpressionConfig.getSettings(this.config), enabled);
            return this;
        }

        public final ExpressionConfigBuilder setUnlimitedCount(boolean unlimitedCount) {
            // true stores -1, which every non-negative count reaches. false stores
            // Integer.MAX_VALUE, which is also this limit's default.
            int value = unlimitedCount ? -1 : Integer.MAX_VALUE;
            ConfigData.setMaximumCount(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setUnlimitedItems(boolean unlimitedItems) {
            // Same mapping as the count flag: true gives -1 and false restores the
            // Integer.MAX_VALUE default.
            int value = unlimitedItems ? -1 : Integer.MAX_VALUE;
            ConfigData.setMaximumItems(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setValue(Object value) {
            ConfigData.setValue(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        /**
         * The matcher and handler are set on the config itself. The names, the minimum length and
         * the runtime classes of both objects go into ConfigData, so they take part in equals and
         * hashCode.
         */
        public final ExpressionConfig buildWithHandler(ClassMatcher classMatcher, FieldProvider fieldProvider, List<String> names, int minimumLength) {
            ExpressionConfig.setMatcher(this.config, classMatcher);
            ExpressionConfig.setHandler(this.config, fieldProvider);
            ConfigData.setNames(ExpressionConfig.getSettings(this.config), names);
            ConfigData.setMinimumLength(ExpressionConfig.getSettings(this.config), minimumLength);
            // classMatcher must be non-null, because getClass is called on it.
            ConfigData.setMatcherClass(ExpressionConfig.getSettings(this.config), classMatcher.getClass());
            // A null provider is allowed and leaves targetClass null.
            ConfigData.setTargetClass(ExpressionConfig.getSettings(this.config), fieldProvider != null ? fieldProvider.getClass() : null);
            return this.config;
        }

        public final ExpressionConfig build(ClassMatcher matcher, List<String> names, int minimumLength) {
            // Passes a null handler, so getHandler later returns null and targetClass stays null.
            return buildWithHandler(matcher, null, names, minimumLength);
        }

        public final ExpressionConfigBuilder setUnlimitedDepth(boolean unlimitedDepth) {
            // true stores -1, the same as the default. false stores Integer.MAX_VALUE, after which
            // getDepthValue returns the minimum depth only for that exact depth.
            int value = unlimitedDepth ? -1 : Integer.MAX_VALUE;
            ConfigData.setMaximumDepth(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setUnlimitedSize(boolean unlimitedSize) {
            // true stores -1, so any non-negative size passes. false stores Integer.MAX_VALUE, the
            // default.
            int value = unlimitedSize ? -1 : Integer.MAX_VALUE;
            ConfigData.setMaximumSize(ExpressionConfig.getSettings(this.config), value);
            return this;
        }

        public final ExpressionConfigBuilder setUnlimitedArrayLength(boolean unlimitedArrayLength) {
            // true stores -1, which is also this limit's default. false raises it to
            // Integer.MAX_VALUE.
            int value = unlimitedArrayLength ? -1 : Integer.MAX_VALUE;
            ConfigData.setMaximumArrayLength(ExpressionConfig.getSettings(this.config), value);
            return this;
        }
    }

    /**
     * Static access to the private fields lets the builder set them. Each such setter returns the
     * value it stored.
     */
    public static FieldProvider setHandler(ExpressionConfig settings, FieldProvider handler) {
        settings.handler = handler;
        return handler;
    }

    public static ClassMatcher setMatcher(ExpressionConfig settings, ClassMatcher matcher) {
        settings.matcher = matcher;
        return matcher;
    }

    public static ConfigData getSettings(ExpressionConfig settings) {
        return settings.settings;
    }

    /**
     * Plain settings record reached only through the static accessors below. Every setter returns
     * the value it was given.
     */
    public static final class ConfigData {

        private Object value;
        private Class<?> matcherClass;
        private int minimumLength;
        private List<String> names;
        private Class<?> targetClass;
        private Class<?> handlerClass;
        /**
         * A limit left at -1 is reached by any value of -1 or more. A limit left at
         * Integer.MAX_VALUE is reached only by that value.
         */
        private int maximumLength = -1;
        private int minimumDepth = -1;
        private int maximumArrayLength = -1;
        private int maximumCount = Integer.MAX_VALUE;
        private int maximumDepth = -1;
        private int maximumItems = Integer.MAX_VALUE;
        private int maximumSize = Integer.MAX_VALUE;
        /**
         * Defaults to true, so a config stays enabled unless setEnabled(false) is called on the
         * builder.
         */
        private boolean enabled = true;

        public static List setNames(ConfigData settings, List names) {
            settings.names = names;
            return names;
        }

        public static Class setHandlerClass(ConfigData settings, Class cls) {
            settings.handlerClass = cls;
            return cls;
        }

        public static Class setTargetClass(ConfigData settings, Class cls) {
            settings.targetClass = cls;
            return cls;
        }

        public static Object setValue(ConfigData settings, Object obj) {
            settings.value = obj;
            return obj;
        }

        public static boolean setEnabled(ConfigData settings, boolean enabled) {
            settings.enabled = enabled;
            return enabled;
        }

        public static int getMinimumLength(ConfigData settings) {
            return settings.minimumLength;
        }

        public static List getNames(ConfigData settings) {
            return settings.names;
        }

        public static int getMaximumCount(ConfigData settings) {
            return settings.maximumCount;
        }

        public static int getMaximumDepth(ConfigData settings) {
            return settings.maximumDepth;
        }

        public static int getMaximumItems(ConfigData settings) {
            return settings.maximumItems;
        }

        public static int getMaximumLength(ConfigData settings) {
            return settings.maximumLength;
        }

        public static int getMinimumDepth(ConfigData settings) {
            return settings.minimumDepth;
        }

        public static int getMaximumArrayLength(ConfigData settings) {
            return settings.maximumArrayLength;
        }

        public static int getMaximumSize(ConfigData settings) {
            return settings.maximumSize;
        }

        public static int setMinimumLength(ConfigData settings, int minimumLength) {
            settings.minimumLength = minimumLength;
            return minimumLength;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Requires exactly the ConfigData class, then compares every field. Ints and the flag
            // are compared by value; classes, names and value are compared with equals, and two
            // nulls count as equal.
            if (o != null) {
                if (ConfigData.class == o.getClass()) {
                    ConfigData configData = (ConfigData) o;
                    if (this.minimumLength != configData.minimumLength) {
                        return false;
                    }
                    if (this.maximumLength != configData.maximumLength) {
                        return false;
                    }
                    if (this.maximumDepth != configData.maximumDepth) {
                        return false;
                    }
                    if (this.minimumDepth != configData.minimumDepth) {
                        return false;
                    }
                    if (this.maximumArrayLength != configData.maximumArrayLength) {
                        return false;
                    }
                    if (this.maximumCount != configData.maximumCount) {
                        return false;
                    }
                    if (this.maximumItems != configData.maximumItems) {
                        return false;
                    }
                    if (this.maximumSize != configData.maximumSize) {
                        return false;
                    }
                    if (this.enabled != configData.enabled) {
                        return false;
                    }
                    Class<?> cls = this.handlerClass;
                    if (cls != null ? !cls.equals(configData.handlerClass) : configData.handlerClass != null) {
                        return false;
                    }
                    Class<?> cls2 = this.matcherClass;
                    if (cls2 != null ? !cls2.equals(configData.matcherClass) : configData.matcherClass != null) {
                        return false;
                    }
                    Class<?> cls3 = this.targetClass;
                    if (cls3 != null ? !cls3.equals(configData.targetClass) : configData.targetClass != null) {
                        return false;
                    }
                    List<String> list = this.names;
                    if (list != null ? !list.equals(configData.names) : configData.names != null) {
                        return false;
                    }
                    // value is compared last, and the configs are equal when both values are null.
                    Object obj = this.value;
                    Object obj2 = configData.value;
                    if (obj != null) {
                        return obj.equals(obj2);
                    }
                    if (obj2 == null) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds the same fields that equals compares, multiplying by 31 at each step, so equal
            // configs hash alike. Null references contribute 0, and enabled contributes 1 or 0.
            Class<?> cls = this.handlerClass;
            int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
            Class<?> cls2 = this.matcherClass;
            int hashCode2 = (hashCode + (cls2 != null ? cls2.hashCode() : 0)) * 31;
            Class<?> cls3 = this.targetClass;
            int hashCode3 = (hashCode2 + (cls3 != null ? cls3.hashCode() : 0)) * 31;
            List<String> list = this.names;
            int hashCode4 = ((((((((((hashCode3 + (list != null ? list.hashCode() : 0)) * 31 + this.minimumLength) * 31 + this.maximumLength) * 31 + this.maximumDepth) * 31 + this.minimumDepth)
                    * 31 + this.maximumArrayLength) * 31 + this.maximumCount) * 31 + this.maximumItems) * 31 + this.maximumSize) * 31 + (this.enabled ? 1 : 0)) * 31;
            Object obj = this.value;
            return hashCode4 + (obj != null ? obj.hashCode() : 0);
        }

        public static Class setMatcherClass(ConfigData configData, Class cls) {
            configData.matcherClass = cls;
            return cls;
        }

        public static int setMaximumCount(ConfigData configData, int i) {
            configData.maximumCount = i;
            return i;
        }

        public static int setMaximumItems(ConfigData configData, int i) {
            configData.maximumItems = i;
            return i;
        }

        public static boolean isEnabled(ConfigData configData) {
            return configData.enabled;
        }

        public static int setMaximumArrayLength(ConfigData configData, int i) {
            configData.maximumArrayLength = i;
            return i;
        }

        public static int setMaximumDepth(ConfigData configData, int i) {
            configData.maximumDepth = i;
            return i;
        }

        public static int setMaximumSize(ConfigData configData, int i) {
            configData.maximumSize = i;
            return i;
        }

        public static int setMinimumDepth(ConfigData configData, int i) {
            configData.minimumDepth = i;
            return i;
        }

        public static int setMaximumLength(ConfigData configData, int i) {
            configData.maximumLength = i;
            return i;
        }
    }
}
