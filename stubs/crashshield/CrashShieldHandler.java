// Stand-in for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler; the
// Facebook SDK is not served here). Only the members the app calls: an object or class is marked crashing once a
// guarded call on it has thrown, and later guarded calls on it are skipped.
package crashshield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        if (o != null) {
            crashing.add(o);
        }
    }
}
