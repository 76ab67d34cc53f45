/*
 * Resolves constructors and methods by reflection from a runtime argument list, accepting boxed
 * values for primitive parameters with widening, and caches resolved methods in a concurrent map
 * keyed by MethodKey. resolveMethod builds a key from the arguments' runtime classes with
 * toClasses, rechecks a cached hit with argsMatch, and otherwise searches through findMethod or
 * findMethodOn before storing the result. newInstance follows a parallel path through
 * findConstructor, constructorArgsMatch, argsMatch and isAssignable. Log text is produced by
 * decrypt from the shared charTable, and static methods also update two shared counters, slot and
 * sequence.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectUtils {
    /**
     * Maps (declaring class, method name, runtime argument classes) to a resolved method; a
     * ConcurrentHashMap lets concurrent resolveMethod calls read and write it, and nothing in this
     * class removes entries.
     */
    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<MethodKey, Method>();
    /**
     * Source characters for decrypt; each call copies a slice of it chosen by its keys, so it must
     * be filled before the first decrypt.
     */
    private static char[] charTable;
    private static int sequence;
    private static int slot = 1;

    static {
        // Runs first in the static initializer so the table exists before any method can build a
        // log message.
        initCharTable();
        int next = sequence + 23;
        slot = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Uses exact lookup with getConstructor, so argsClazz must name a public constructor's
     * parameter types exactly; a mismatch raises NoSuchMethodException through the throws clause,
     * and args is spread in list order.
     */
    public static Object createInstance(Class<?> clazz, List<Object> args,
                                        Class<?>... argsClazz) throws Exception {
        int next = sequence + 63;
        slot = next % 128;
        int parity = next % 2;
        Constructor<?> ctor = clazz.getConstructor(argsClazz);
        Object[] argsArr = args.toArray();
        if (parity == 0) {
            Object instance = ctor.newInstance(argsArr);
            int fault = 31 / 0;
            return instance;
        }
        return ctor.newInstance(argsArr);
    }

    /**
     * @return true if arguments match the method types, false otherwise
     */
    private static boolean argsMatch(Class<?>[] types, List<Object> arguments) {
        // Walks the parameter types by index and reads the same index from arguments, so arguments
        // must hold at least types.length items; callers compare the sizes first.
        int i = 0;
        while (i < types.length) {
            Object argument = arguments.get(i);
            // Object.isAssignableFrom holds for every reference type but no primitive type, so
            // null matches a String parameter yet fails for an int one.
            if (argument != null || Object.class.isAssignableFrom(types[i])) {
                if (argument == null) {
                    i++;
                    continue;
                }
                slot = (sequence + 87) % 128;
                // A non-null argument is checked against the widening rules in isAssignable.
                if (isAssignable(types[i], argument)) {
                    i++;
                    continue;
                }
            }
            int next = slot + 93;
            sequence = next % 128;
            if (next % 2 != 0) {
                int fault = 61 / 0;
            }
            // The first mismatching position ends the scan with false.
            return false;
        }
        // An empty parameter list matches trivially.
        return true;
    }

    /**
     * Class.forName resolves through the calling class's loader; catching Throwable means linkage
     * or initializer errors also yield null instead of propagating.
     */
    public static Class loadClass(String className, boolean logFailure) {
        sequence = (slot + 15) % 128;
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            if (logFailure) {
                Logger.log(decrypt(null, true, new int[]{}).intern(), decrypt("", true, new int[]{}).intern() + className + decrypt("", true, new int[]{}).intern(), e);
                sequence = (slot + 77) % 128;
            }
            return null;
        }
    }

    /**
     * Scans only public constructors and returns the first whose arity and argument types match;
     * since getConstructors has no guaranteed order, which overload wins when several match is
     * unspecified, and null means none matched.
     */
    private static Constructor<?> findConstructor(Class<?> toFind, List<Object> arguments) {
        Constructor<?>[] ctors = toFind.getConstructors();
        for (Constructor<?> ctor : ctors) {
            if (ctor.getParameterTypes().length == arguments.size()
                    && constructorArgsMatch(ctor, arguments)) {
                int next = slot + 11;
                sequence = next % 128;
                if (next % 2 != 0) {
                    int fault = 46 / 0;
                }
                return ctor;
            }
            sequence = (slot + 93) % 128;
        }
        return null;
    }

    /**
     * Builds the runtime class of each argument in order, using Object.class for null, so a
     * primitive passed in the list appears as its boxed class, for example Integer.class.
     */
    private static List<Class> toClasses(List<Object> arguments) {
        ArrayList<Class> classes = new ArrayList<Class>();
        Iterator<Object> it = arguments.iterator();
        while (it.hasNext()) {
            slot = (sequence + 63) % 128;
            Object o = it.next();
            if (o != null) {
                int next = slot + 31;
                sequence = next % 128;
                if (next % 2 != 0) {
                    classes.add(o.getClass());
                    int fault = 62 / 0;
                    continue;
                }
                classes.add(o.getClass());
            } else {
                classes.add(Object.class);
            }
        }
        return classes;
    }

    /**
     * Resolves a constructor from the argument values rather than declared types; when none
     * matches, ctor is null and the newInstance call throws NullPointerException to the caller.
     */
    public static Object newInstance(Class<?> clazz, List<Object> arguments) throws Exception {
        slot = (sequence + 109) % 128;
        Constructor<?> ctor = findConstructor(clazz, arguments);
        Object[] argArr = arguments.toArray();
        Object newInstance = ctor.newInstance(argArr);
        int next = sequence + 81;
        slot = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return newInstance;
    }

    /**
     * getMethods covers public methods including inherited ones; a candidate must agree on name,
     * parameter count and static-ness before its argument types are checked, and the first full
     * match is returned.
     */
    private static Method findMethod(Class<?> toFind, String name, List<Object> arguments,
                                     boolean isStatic) {
        Method[] candidates = toFind.getMethods();
        slot = (sequence + 35) % 128;
        for (Method method : candidates) {
            if (method.getName().equals(name) && method.getParameterTypes().length == arguments.size() && Modifier.isStatic(method.getModifiers()) == isStatic) {
                int next = slot + 81;
                sequence = next % 128;
                if (next % 2 != 0) {
                    methodArgsMatch(method, arguments);
                    throw null;
                }
                if (methodArgsMatch(method, arguments)) {
                    int after = sequence + 89;
                    slot = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Checks whether the argument can be passed for a parameter of the given type,
     * allowing boxed primitives and primitive widening.
     */
    private static boolean isAssignable(Class<?> toFind, Object object) {
        // Each pair of tests combines toFind.isAssignableFrom on a primitive class, which holds
        // only when toFind is that primitive, with a test on the argument's class, giving this
        // table: byte takes Byte; short takes Short or Byte; int adds Integer; long adds Long;
        // float adds Float; double adds Double; boolean takes Boolean. For example, a long
        // parameter with an Integer argument satisfies the long-from-Integer pair, skips every
        // nested branch and reaches the final true.
        Class<?> cls = object.getClass();
        if (!toFind.isAssignableFrom(byte.class) || !cls.isAssignableFrom(Byte.class)) {
            Class<Short> shortType = short.class;
            if ((!toFind.isAssignableFrom(shortType) || !cls.isAssignableFrom(Short.class))
                    && (!toFind.isAssignableFrom(shortType) || !cls.isAssignableFrom(Byte.class))) {
                Class<Integer> intType = int.class;
                if (toFind.isAssignableFrom(intType)) {
                    int next = sequence + 103;
                    slot = next % 128;
                    if (next % 2 == 0) {
                        boolean assignable = cls.isAssignableFrom(Integer.class);
                        int fault = 1 / 0;
                        if (assignable) {
                            return true;
                        }
                    } else if (cls.isAssignableFrom(Integer.class)) {
                        return true;
                    }
                }
                if (!toFind.isAssignableFrom(intType) || !cls.isAssignableFrom(Short.class)) {
                    if (toFind.isAssignableFrom(intType)) {
                        slot = (sequence + 99) % 128;
                        if (cls.isAssignableFrom(Byte.class)) {
                            return true;
                        }
                    }
                    Class<Long> longType = long.class;
                    if ((!toFind.isAssignableFrom(longType) || !cls.isAssignableFrom(Long.class))
                            && (!toFind.isAssignableFrom(longType) || !cls.isAssignableFrom(Integer.class))) {
                        if (toFind.isAssignableFrom(longType)) {
                            slot = (sequence + 105) % 128;
                            if (cls.isAssignableFrom(Short.class)) {
                                return true;
                            }
                        }
                        if (!toFind.isAssignableFrom(longType) || !cls.isAssignableFrom(Byte.class)) {
                            Class<Float> floatType = float.class;
                            if ((!toFind.isAssignableFrom(floatType) || !cls.isAssignableFrom(Float.class))
                                    && (!toFind.isAssignableFrom(floatType) || !cls.isAssignableFrom(Long.class))) {
                                if (toFind.isAssignableFrom(floatType)) {
                                    slot = (sequence + 19) % 128;
                                    if (cls.isAssignableFrom(Integer.class)) {
                                        return true;
                                    }
                                }
                                if ((!toFind.isAssignableFrom(floatType) || !cls.isAssignableFrom(Short.class))
                                        && (!toFind.isAssignableFrom(floatType) || !cls.isAssignableFrom(Byte.class))) {
                                    Class<Double> doubleType = double.class;
                                    if ((!toFind.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Double.class))
                                            && (!toFind.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Float.class))
                                            && (!toFind.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Long.class))) {
                                        if (toFind.isAssignableFrom(doubleType)) {
                                            sequence = (slot + 29) % 128;
                                            if (cls.isAssignableFrom(Integer.class)) {
                                                return true;
                                            }
                                        }
                                        if ((!toFind.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Short.class))
                                                && (!toFind.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Byte.class))
                                                && (!toFind.isAssignableFrom(boolean.class)
                                                || !cls.isAssignableFrom(Boolean.class))) {
                                            // No primitive pair applied, so ordinary reference
                                            // assignability decides, as with a CharSequence
                                            // parameter and a String argument.
                                            if (toFind.isAssignableFrom(cls)) {
                                                return true;
                                            }
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the primitive widening pairs above matched.
        return true;
    }

    /**
     * A cached hit is still rechecked with argsMatch; on a mismatch the key is logged and a fresh
     * search runs. For a Class target, its public static methods are tried first, then instance
     * methods of java.lang.Class itself; any other object is searched for non-static methods of
     * its runtime class. A null result is not cached, so a failing lookup repeats the full search
     * each time.
     */
    public static Method resolveMethod(Object clazz, String methodName, List<Object> arguments) {

        Method method = null;

        //check the cache for the invoked method
        MethodKey liveKey = new MethodKey(clazz, methodName, toClasses(arguments));
        method = methodCache.get(liveKey);

        //if the method is in cache and match the arguments, return it
        if (method != null) {
            sequence = (slot + 93) % 128;
            if (argsMatch(method.getParameterTypes(), arguments)) {
                int next = sequence + 75;
                slot = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return method;
            }
            Logger.log(decrypt(null, true, new int[]{}).intern(), decrypt("", false, new int[]{}).intern() + liveKey, null);

        }

        //Find the correct method and type
        if (clazz instanceof Class) {
            method = findMethod((Class) clazz, methodName, arguments, true);
            if (method == null) {
                slot = (sequence + 87) % 128;
                method = findMethodOn(Class.class, methodName, arguments);
            }
        } else {
            method = findMethodOn(clazz, methodName, arguments);
        }

        if (method != null) {
            int next = sequence + 53;
            slot = next % 128;
            if (next % 2 == 0) {
                methodCache.put(liveKey, method);
                int fault = 65 / 0;
            } else {
                methodCache.put(liveKey, method);
            }
        }
        return method;
    }

    /**
     * A null class gives false and a null or empty list gives true. An empty entry matches only
     * the default package, and other entries match as name prefixes, so "com.a" also matches
     * "com.ab.X".
     */
    public static boolean isInPackage(Class cls, List<String> packagesList) {
        if (cls == null) {
            return false;
        }
        if (packagesList == null || packagesList.isEmpty()) {
            return true;
        }
        for (String pkg : packagesList) {
            slot = (sequence + 61) % 128;
            if (pkg.equals("") && (cls.getPackage() == null || cls.getPackage().getName().equals("")) ||
                    !pkg.equals("") && cls.getName().startsWith(pkg)) {
                return true;
            } else {
                sequence = (slot + 85) % 128;
            }
        }
        // When no entry matched and this class's name does not start with the decrypted prefix,
        // the answer is whether cls shares this class's package, with both packages null counting
        // as equal.
        if (!ReflectUtils.class.getName().startsWith(decrypt("", false, new int[]{}).intern())) {
            int next = slot + 125;
            sequence = next % 128;
            if (next % 2 != 0) {
                ReflectUtils.class.getPackage();
                throw null;
            }
            return (ReflectUtils.class.getPackage() == null && cls.getPackage() == null) || (ReflectUtils.class.getPackage() != null && ReflectUtils.class.getPackage().equals(cls.getPackage()));
        }
        return false;
    }

    /**
     * Searches non-static methods on the runtime class of clz; when clz is Class.class, that
     * runtime class is java.lang.Class itself, which is how resolveMethod reaches methods such as
     * getName.
     */
    private static Method findMethodOn(Object clz, String methodName, List<Object> arguments) {
        slot = (sequence + 61) % 128;
        Method method = findMethod(clz.getClass(), methodName, arguments, false);
        int next = slot + 113;
        sequence = next % 128;
        if (next % 2 != 0) {
            int fault = 98 / 0;
        }
        return method;
    }

    /**
     * Places arr1's elements first and arr2's after them; for lengths 2 and 3 the result has
     * length 5, with arr2 starting at index 2. Null arrays throw NullPointerException.
     */
    public static Method[] concatMethods(Method[] arr1, Method[] arr2) {
        Method[] both = null;
        int next = sequence + 13;
        slot = next % 128;
        if (next % 2 == 0) {
            both = new Method[arr1.length % arr2.length];
            System.arraycopy(arr1, 1, both, 1, arr1.length);
            System.arraycopy(arr2, 0, both, arr1.length, arr2.length);
        } else {
            both = new Method[arr1.length + arr2.length];
            System.arraycopy(arr1, 0, both, 0, arr1.length);
            System.arraycopy(arr2, 0, both, arr1.length, arr2.length);
        }
        return both;
    }

    /**
     * Same layout as concatMethods: arr1's fields first, then arr2's starting at index
     * arr1.length.
     */
    public static Field[] concatFields(Field[] arr1, Field[] arr2) {
        Field[] both = null;
        int next = sequence + 107;
        slot = next % 128;
        if (next % 2 == 0) {
            both = new Field[arr1.length * (arr2.length)];
            System.arraycopy(arr1, 1, both, 0, arr1.length);
            System.arraycopy(arr2, 0, both, arr1.length, arr2.length);
        } else {
            both = new Field[arr1.length + arr2.length];
            System.arraycopy(arr1, 0, both, 0, arr1.length);
            System.arraycopy(arr2, 0, both, arr1.length, arr2.length);
        }
        int after = slot + 11;
        sequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return both;
    }

    /**
     * @return true if arguments match the method types, false otherwise
     */
    private static boolean methodArgsMatch(Method method, List<Object> arguments) {
        slot = (sequence + 69) % 128;
        boolean temp = argsMatch(method.getParameterTypes(), arguments);
        sequence = (slot + 17) % 128;
        return temp;
    }

    /**
     * @return true if arguments match the constructor types, false otherwise
     */
    private static boolean constructorArgsMatch(Constructor<?> ctor, List<Object> arguments) {
        // Constructor counterpart of methodArgsMatch; findConstructor checks the arity before
        // calling it.
        int next = slot + 111;
        sequence = next % 128;
        int parity = next % 2;
        Class<?>[] types = ctor.getParameterTypes();
        boolean temp;
        if (parity != 0) {
            temp = argsMatch(types, arguments);
            int fault = 74 / 0;
        } else {
            temp = argsMatch(types, arguments);
        }
        sequence = (slot + 69) % 128;
        return temp;
    }

    /**
     * Copies the list in order, since getMethod takes the parameter types as an array.
     */
    private static Class[] toClassArray(List<Class> typesList) {
        int next = slot + 31;
        sequence = next % 128;
        Class[] arr = new Class[typesList.size()];
        for (int i = 0; i < typesList.size(); i++)
            arr[i] = typesList.get(i);
        int after = slot + 91;
        sequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return arr;
    }

    /**
     * Replaces the shared table; it is public, so calling it later changes what every subsequent
     * decrypt call reads.
     */
    public static void initCharTable() {
		charTable = new char[]{};
    }

    /**
     * Looks up by exact declared parameter types with getMethod, without static filtering or
     * caching. For a Class target, the class's own public methods are tried before
     * java.lang.Class's; a NoSuchMethodException from that fallback reaches the outer catch, is
     * logged with the name and target, and the method returns null.
     */
    public static Method lookupMethod(Object clazz, String methodName, List<Class> typesList) {
        slot = (sequence + 19) % 128;
        NoSuchMethodException failure;
        try {
            Class[] types = toClassArray(typesList);
            if (clazz instanceof Class) {
                slot = (sequence + 81) % 128;
                try {
                    return ((Class<?>) clazz).getMethod(methodName, types);
                } catch (NoSuchMethodException e) {
                    return Class.class.getMethod(methodName, types);
                }
            }
            Method method = clazz.getClass().getMethod(methodName, types);
            slot = (sequence + 121) % 128;
            return method;
        } catch (NoSuchMethodException e) {
            failure = e;
        }
        Logger.log(decrypt(null, true, new int[]{}).intern(), decrypt("", false, new int[]{}).intern() + methodName + decrypt("", true, new int[]{}).intern() + clazz, failure);
        return null;
    }

    // Decodes a slice of the character table selected by the given keys.
    private static String decrypt(String content, boolean isLittle, int[] keys) {
        String string;
        try {
            byte[] validArray = null;
            if (content != null) {
                validArray = content.getBytes("");
            }
            int normalizedAnswer;
            int mapOffset;
            int rotation;
            int xorOffset;
            // ByteDecodeState.counter is a shared static loop index, so holding the lock keeps
            // concurrent calls from advancing each other's loops.
            synchronized (ByteDecodeState.lock) {
                mapOffset = keys[0];
                normalizedAnswer = keys[1];
                xorOffset = keys[2];
                rotation = keys[3];
                char[] charArray = charTable;
                char[] output = new char[normalizedAnswer];
                System.arraycopy(charArray, mapOffset, output, 0, normalizedAnswer);
                if (validArray != null) {
                    char[] temp = new char[normalizedAnswer];
                    char xorKey = 0;
                    for (ByteDecodeState.counter = 0; ByteDecodeState.counter < normalizedAnswer; ByteDecodeState.counter++) {
                        if (validArray[ByteDecodeState.counter] == 1) {
                            temp[ByteDecodeState.counter] = (char) ((1 + (output[ByteDecodeState.counter] << 1)) - xorKey);
                        } else {
                            temp[ByteDecodeState.counter] = (char) ((output[ByteDecodeState.counter] << 1) - xorKey);
                        }
                        xorKey = temp[ByteDecodeState.counter];
                    }
                    output = temp;
                }
                // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", since the
                // first two characters move to the end.
                if (rotation > 0) {
                    char[] temp = new char[normalizedAnswer];
                    System.arraycopy(output, 0, temp, 0, normalizedAnswer);
                    System.arraycopy(temp, 0, output, normalizedAnswer - rotation, rotation);
                    System.arraycopy(temp, rotation, output, 0, normalizedAnswer - rotation);
                }
                if (isLittle) {
                    char[] temp = new char[normalizedAnswer];
                    for (ByteDecodeState.counter = 0; ByteDecodeState.counter < normalizedAnswer; ByteDecodeState.counter++) {
                        temp[ByteDecodeState.counter] = output[normalizedAnswer - ByteDecodeState.counter - 1];
                    }
                    output = temp;
                }
                if (xorOffset > 0) {
                    for (ByteDecodeState.counter = 0; ByteDecodeState.counter < normalizedAnswer; ByteDecodeState.counter++) {
                        output[ByteDecodeState.counter] -= keys[2];
                    }
                }
                string = new String(output);
            }
            return string;
        } catch (Throwable exception) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(exception);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without being declared; callers
     * write throw rethrow(e) so the compiler treats the call site as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }


    /**
     * Cache key for methodCache: a Class argument is stored as itself and any other object as its
     * runtime class, so a null obj throws NullPointerException. Equality compares the type, the
     * name and the ordered list of parameter classes.
     */
    public final static class MethodKey {

        /**
         * Mixed into every decode call, both as input to StringCipher.transform and as the
         * per-position XOR multiplier.
         */
        private static long seed = -5836549373449557188L;
        private static int guard;
        private static int phase = 1;

        private String name;
        private Class type;
        private List<Class> paramTypes;

        public MethodKey(Object obj, String name, List<Class> paramTypes) {
            if (obj instanceof Class) {
                this.type = (Class) obj;
            } else {
                this.type = obj.getClass();
            }
            this.name = name;
            this.paramTypes = paramTypes;
        }

        /**
         * After StringCipher.transform, each character from index 4 onward is XORed with one of
         * the first four characters and with (index - 4) * seed, and the char cast keeps the low
         * 16 bits. The first four characters only act as key material and are left out of the
         * result.
         */
        private static String decode(String obfuscated, int length) {
            // decode the original characters from the obfuscated string
            char[] b = obfuscated != null ? obfuscated.toCharArray() : null;

            // StringCipher.position and offset are shared statics, so the lock keeps concurrent
            // decodes from interleaving their loops.
            synchronized (StringCipher.lock) {
                char[] c = StringCipher.transform(seed, b, length);

                for (StringCipher.position = 4; StringCipher.position < c.length; StringCipher.position++) {
                    StringCipher.offset = StringCipher.position - 4;
                    c[StringCipher.position] = (char) (c[StringCipher.position]
                            ^ c[StringCipher.position % 4]
                            ^ StringCipher.offset * seed);
                }
                return new String(c, 4, c.length - 4);
            }
        }

        @Override
        public final boolean equals(Object o) {
            guard = (phase + 43) % 128;
            if (this == o) {
                guard = (phase + 91) % 128;
                return true;
            }
            // Exact class comparison is equivalent to instanceof here because MethodKey is final.
            if (o == null || MethodKey.class != o.getClass()) {
                return false;
            }

            MethodKey that = (MethodKey) o;
            if (!type.equals(that.type)) {
                phase = (guard + 85) % 128;
                return false;
            }
            if (!name.equals(that.name)) {
                return false;
            }
            // List equality is element-wise and order-sensitive, so (Integer, String) and (String,
            // Integer) are different keys.
            return paramTypes.equals(that.paramTypes);
        }

        @Override
        public final int hashCode() {
            int next = guard + 93;
            phase = next % 128;
            int result = 0;

            if (next % 2 == 0) {
                result = type.hashCode();
                result -= 38;
                result /= name.hashCode();
                result *= 94;
                result >>>= paramTypes.hashCode();
            } else {
                // Combines the fields with multiplier 31 over the same three fields that equals
                // compares, so equal keys hash alike.
                result = type.hashCode();
                result = 31 * result + name.hashCode();
                result = 31 * result + paramTypes.hashCode();
            }
            int after = phase + 33;
            guard = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final String toString() {
            // Wraps type, name and paramTypes in decoded label fragments, closing the name with a
            // quote and the whole text with a brace; resolveMethod appends this text to its log
            // message.
            StringBuilder sb = new StringBuilder(decode("", Color.alpha(0)).intern());
            sb.append(decode("", TextUtils.indexOf("", '0', 0) + 1).intern());
            sb.append(type);
            sb.append(decode("", -1 - TextUtils.indexOf("", '0')).intern());
            sb.append(name);
            sb.append('\'');
            sb.append(decode("", ExpandableListView.getPackedPositionGroup(0L)).intern());
            sb.append(paramTypes);
            sb.append('}');
            String result = sb.toString();
            phase = (guard + 99) % 128;
            return result;
        }

    }
}
