/*
 * Describes a configured class as a chain of descriptors, each with a ConfigGroup and an optional
 * parent, and finds Java methods by reflection. Name lookups walk from this descriptor up through
 * its parents, and the nearest match wins. The collect methods list this level's entries before
 * the parent's. findMethods and findMethod build a new MethodMatcher from a MethodQuery, choose
 * the candidate methods, and keep the ones the matcher accepts, in candidate order.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassDescriptor {
    private ConfigGroup classInfo;
    private ClassDescriptor parent;

    public ClassDescriptor() {
    }

    /**
     * With no search flags, or with flags disabled, only c's declared methods are candidates.
     * Otherwise the superclass walk is used, and it is always passed enabled=true from here.
     */
    private static void collectMatchingMethods(Class c, MethodMatcher matcher, List<Method> list) {
        SearchFlags searchFlags = matcher.getCriteria();
        for (Method method : searchFlags != null && searchFlags.isEnabled() ? getMethodsInHierarchy(c, searchFlags.isEnabled(), searchFlags.getMaxMatches()) : Arrays.asList(c.getDeclaredMethods())) {
            if (matcher.matches(method)) {
                list.add(method);
            }
        }
    }

    public static List<Method> findMethods(Class c, MethodQuery query) {
        ArrayList<Method> list = new ArrayList<>();
        collectMethods(c, query, list);
        return list;
    }

    private static void collectMethods(Class c, MethodQuery query, List<Method> list) {
        // A new matcher is made on every call, so the skip countdown starts again from the query's
        // limit each time.
        MethodMatcher matcher = new MethodMatcher((byte) 0);
        matcher.initialize(query);
        collectMatchingMethods(c, matcher, list);
    }

    /**
     * Each level adds its own keys and then the parent's, recursively. A name that appears at
     * several levels therefore appears several times.
     */
    public final List<String> collectNames() {
        ArrayList list = new ArrayList(classInfo.getKeys());
        ClassDescriptor parentDescriptor = parent;
        if (parentDescriptor != null) {
            list.addAll(parentDescriptor.collectNames());
        }
        return list;
    }

    public final List<AdConfig2> collectFields() {
        ArrayList list = new ArrayList(classInfo.getItems());
        ClassDescriptor parentDescriptor = parent;
        if (parentDescriptor != null) {
            list.addAll(parentDescriptor.collectFields());
        }
        return list;
    }

    public ClassDescriptor(ConfigGroup classInfo, ClassDescriptor parent) {
        this.classInfo = classInfo;
        this.parent = parent;
    }

    /**
     * A null class gives an empty list. Each step appends the superclass's declared methods and
     * then its public methods, so the same Method can appear more than once.
     */
    private static List<Method> getMethodsInHierarchy(Class cls, boolean enabled, int maxMatches) {
        Method[] methods;
        int i = 0;
        Method[] emptyMethods = new Method[0];
        if (cls == null) {
            return Arrays.asList(emptyMethods);
        }
        methods = ReflectUtils.concatMethods(cls.getDeclaredMethods(), cls.getMethods());
        if (!enabled) {
            return Arrays.asList(methods);
        }
        // The counter i counts superclass levels added. With maxMatches 0, no levels are added.
        // With maxMatches 2, at most two levels are added. A negative value never equals i, so the
        // walk goes up to the root.
        for (Class superclass = cls.getSuperclass(); superclass != null && i != maxMatches; superclass = superclass.getSuperclass()) {
            i++;
            methods = ReflectUtils.concatMethods(ReflectUtils.concatMethods(methods, superclass.getDeclaredMethods()), superclass.getMethods());
        }
        return Arrays.asList(methods);
    }

    public static final class MethodMatcher {
        private MethodQuery criteria;
        private int remaining;

        private MethodMatcher() {
        }

        /**
         * Checks run in this order: null criteria, required modifier bits all present, excluded
         * bits all absent, return type not in the excluded list, and parameter count (-1 means
         * any). Next comes the exact parameter type list, compared by position, and then the
         * return type. The skip countdown runs only after every check passes.
         */
        public final boolean matches(Method method) {
            if (criteria == null || (method.getModifiers() & criteria.getRequiredModifiers()) != criteria.getRequiredModifiers() || (method.getModifiers() & criteria.getExcludedModifiers()) != 0 || criteria.getExcludedReturnTypes().contains(method.getReturnType())) {
                return false;
            }
            Class[] parameterTypes = method.getParameterTypes();
            if (criteria.getParameterCount() != -1 && criteria.getParameterCount() != parameterTypes.length) {
                return false;
            }
            List<Class> expectedTypes = criteria.getParameterTypes();
            if (expectedTypes != null) {
                if (expectedTypes.size() != parameterTypes.length) {
                    return false;
                }
                for (int i = 0; i < expectedTypes.size(); i++) {
                    if (!expectedTypes.get(i).equals(parameterTypes[i])) {
                        return false;
                    }
                }
            }
            Class returnType = criteria.getReturnType();
            // A null return type accepts any method. Otherwise, exact mode needs an equal class,
            // and non-exact mode also accepts subclasses of the query's type.
            if (returnType != null ? criteria.isExactReturnType() ? method.getReturnType().equals(criteria.getReturnType()) : criteria.getReturnType().isAssignableFrom(method.getReturnType()) : true) {
                // Skips the first matches until the configured count is used up
                int left = remaining;
                // Example: with limit 2, the first two matching methods return false while
                // remaining drops 2→1→0. The third and every later matching method return true.
                if (left == 0) {
                    return true;
                }
                remaining = left - 1;
            }
            return false;
        }

        public final void initialize(MethodQuery query) {
            criteria = query;
            remaining = query.getLimit();
        }

        public MethodMatcher(byte b) {
            this();
        }

        public final MethodQuery getCriteria() {
            return criteria;
        }
    }

    /**
     * Returns the first method that survives the matcher, or null if none does. With limit n, that
     * is the (n+1)th method that passes every check.
     */
    public static Method findMethod(Class c, MethodQuery query) {
        ArrayList<Method> list = new ArrayList<>();
        collectMethods(c, query, list);
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Walks up the parent chain and returns the nearest reporter with this name, or null if no
     * level has one.
     */
    public final TypeRegistry findField(String name) {
        ClassDescriptor current = this;
        TypeRegistry found;
        do {
            found = (TypeRegistry) current.classInfo.getReporters().get(name);
            if (found != null) {
                return found;
            }
            current = current.parent;
        } while (current != null);
        return found;
    }

    public final ClassDescriptor getParent() {
        return parent;
    }

    public final String getClassName() {
        return classInfo.getName();
    }

    /**
     * Same nearest-first walk as findField, but over handlers. Returns null if no descriptor in
     * the chain has the name.
     */
    public final ActionHandler2 findMethodInfo(String name) {
        ClassDescriptor current = this;
        ActionHandler2 found;
        do {
            found = (ActionHandler2) current.classInfo.getHandlers().get(name);
            if (found != null) {
                return found;
            }
            current = current.parent;
        } while (current != null);
        return found;
    }
}
