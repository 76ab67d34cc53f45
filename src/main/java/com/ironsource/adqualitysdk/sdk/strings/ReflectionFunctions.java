/*
 * Script-facing helpers that unpack positional argument lists by their size and the runtime types
 * of their elements. They forward the pieces to the finder held by the FieldFinder2 singleton, or
 * to ConfigReader. invoke resolves a field by name on a class, or reads a value from an object by
 * a name or a path. createInstance and getMembers accept several argument layouts and normalise
 * them to class, target and options. filterList and findFirst wrap a FilterSpec's handler in a
 * ClassMatcher, so each candidate invocation is tested against the caller's scope, arguments and
 * trailing arguments. getFirstValue and collectValues reduce those matches to their values.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ReflectionFunctions extends ArgBridge {

    /**
     * The first element decides the mode: a Class means a field lookup by name, and anything else
     * means reading a value from that object.
     */
    public static String invoke(List<Object> args) {
        if (args.get(0) instanceof Class<?>) {
            Class<?> clazz = (Class<?>) getArg(args, 0, Class.class);
            String name = (String) getArg(args, 1, String.class);
            return FieldFinder2.getInstance().getFinder().findField(clazz, name);
        } else {
            Object target = getArg(args, 0, Object.class);
            if (args.get(1) instanceof List<?>) {
                // A plain List is wrapped in a JSONArray, so both path forms reach the same
                // getValue overload.
                JSONArray values = new JSONArray(getArg(args, 1, List.class));
                return FieldFinder2.getInstance().getFinder().getValue(target, values);
            } else if (args.get(1) instanceof JSONArray) {
                JSONArray values = (JSONArray) getArg(args, 1, JSONArray.class);
                return FieldFinder2.getInstance().getFinder().getValue(target, values);
            } else {
                String name = (String) getArg(args, 1, String.class);
                return FieldFinder2.getInstance().getFinder().getValue(target, name);
            }
        }
    }

    // Accepted layouts: (class|object, options), (class, options, extra), (class, object, options),
    // (object, options, extra) and (class, object, options, extra)
    public static Object createInstance(List<Object> args) {
        Class<?> clazz = null;
        Object target = null;
        FieldSearchOptions options = null;
        Object extraArg = null;
        int argCount = args.size();

        // With two arguments the class comes from the object when it is not null; a null object
        // leaves both class and target null.
        if (argCount == 2) {
            if (args.get(0) instanceof Class<?>) {
                clazz = (Class<?>) getArg(args, 0, Class.class);
            } else {
                target = getArg(args, 0, Object.class);
                if (target != null) {
                    clazz = target.getClass();
                }
            }
            options = (FieldSearchOptions) getArg(args, 1, FieldSearchOptions.class);
        } else if (argCount == 3) {
            if (args.get(0) instanceof Class<?>) {
                clazz = (Class<?>) getArg(args, 0, Class.class);
                // In the three-argument form that starts with a class, the second element's type
                // picks the layout: options then extra, or target then options.
                if (args.get(1) instanceof FieldSearchOptions) {
                    options = (FieldSearchOptions) getArg(args, 1, FieldSearchOptions.class);
                    extraArg = getArg(args, 2, Object.class);
                } else {
                    target = (Object) getArg(args, 1, Object.class);
                    options = (FieldSearchOptions) getArg(args, 2, FieldSearchOptions.class);
                }
            } else {
                target = getArg(args, 0, Object.class);
                // In the object-first three-argument form, the class is taken from the object's
                // runtime type.
                clazz = target.getClass();
                options = (FieldSearchOptions) getArg(args, 1, FieldSearchOptions.class);
                extraArg = getArg(args, 2, Object.class);
            }
        } else if (argCount == 4) {
            // Four arguments follow the fixed order class, target, options, extra. Any size other
            // than 2, 3 or 4 leaves all four values null before the lookup.
            clazz = (Class<?>) getArg(args, 0, Class.class);
            target = getArg(args, 1, Object.class);
            options = (FieldSearchOptions) getArg(args, 2, FieldSearchOptions.class);
            extraArg = getArg(args, 3, Object.class);
        }

        FieldFinder2.getInstance().getFinder();
        return ConfigReader.findInstance(clazz, target, options, extraArg);
    }

    /**
     * Uses the same layouts as createInstance, but without the extra argument. For (class,
     * options, x) the third element is ignored.
     */
    public static List<Object> getMembers(List<Object> args) {
        Class<?> clazz = null;
        Object target = null;
        FieldSearchOptions options = null;

        int argCount = args.size();
        if (argCount == 2) {
            if (args.get(0) instanceof Class<?>) {
                clazz = (Class<?>) getArg(args, 0, Class.class);
            } else {
                target = getArg(args, 0, Object.class);
                if (target != null) {
                    clazz = target.getClass();
                }
            }
            options = (FieldSearchOptions) getArg(args, 1, FieldSearchOptions.class);
        } else if (argCount == 3) {
            if (args.get(0) instanceof Class<?>) {
                clazz = (Class<?>) getArg(args, 0, Class.class);
                if (args.get(1) instanceof FieldSearchOptions) {
                    options = (FieldSearchOptions) getArg(args, 1, FieldSearchOptions.class);
                } else {
                    target = (Object) getArg(args, 1, Object.class);
                    options = (FieldSearchOptions) getArg(args, 2, FieldSearchOptions.class);
                }
            } else {
                target = getArg(args, 0, Object.class);
                clazz = target.getClass();
                options = (FieldSearchOptions) getArg(args, 1, FieldSearchOptions.class);
            }
        }

        FieldFinder2.getInstance().getFinder();
        return ConfigReader.findMembers(clazz, target, options);
    }

    /**
     * Pairs a list with a starting index for FilterSpec. This only packages the two values, and
     * the index is not checked here.
     */
    public static FilterSpec.Slice createSlice(List<Object> args) {
        List<?> list = (List<?>) getArg(args, 0, List.class);
        int startIndex = (int) getArg(args, 1, Integer.class);
        return new FilterSpec.Slice(list, startIndex);
    }

    /**
     * Returns null when no FilterSpec is given at index 1. Otherwise it returns every invocation
     * the finder accepts through the spec's handler.
     */
    public final List<Invocation> filterList(VariableScope scope, Arguments arguments, List<Object> args) {
        final Object target = getArg(args, 0, Object.class);
        final FilterSpec filterSpec = (FilterSpec) getArg(args, 1, FilterSpec.class);
        final List<Object> rest = getRest(args, 2);

        if (filterSpec != null) {
            return FieldFinder2.getInstance().getFinder().findAll(target, filterSpec.withFilter(new ClassMatcher() {
                @Override
                public final boolean matches(Invocation invocation) {
                    // The handler receives the candidate together with the caller's scope and
                    // arguments and the elements after index 2.
                    return filterSpec.getHandler().test(invocation, scope, arguments, rest);
                }
            }));
        }
        return null;
    }

    /**
     * Returns null both when there is no FilterSpec and when nothing matches.
     */
    public final Object getFirstValue(VariableScope scope, Arguments arguments, List<Object> args) {
        Invocation match = findFirst(scope, arguments, args);
        return match != null ? match.getValue() : null;
    }

    public final <T> Invocation<T> findFirst(VariableScope scope, Arguments arguments, List<Object> args) {
        final Object target = getArg(args, 0, Object.class);
        final FilterSpec filterSpec = (FilterSpec) getArg(args, 1, FilterSpec.class);
        final List<Object> rest = getRest(args, 2);

        if (filterSpec != null) {
            return FieldFinder2.getInstance().getFinder().findFirst(target, filterSpec.withFilter(new ClassMatcher() {
                @Override
                public final boolean matches(Invocation invocation) {
                    return filterSpec.getHandler().test(invocation, scope, arguments, rest);
                }
            }));
        }
        return null;
    }

    public final List<Object> collectValues(VariableScope scope, Arguments arguments, List<Object> args) {
        List<Object> values = new ArrayList<>();
        // Values are collected in filterList's order, and null entries are skipped.
        for (Invocation invocation : filterList(scope, arguments, args)) {
            if (invocation != null) {
                values.add(invocation.getValue());
            }
        }
        return values;
    }
}
