// Stand-in for the Facebook SDK's crash shield (app events are not served): an object or class whose code threw is
// remembered and is blocked from then on.
package guard;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ReflectionGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isBlocked(Object o) {
        return crashing.contains(o);
    }

    public static void handleFailure(Object o, Throwable e) {
        if (e == null) {
            return;
        }
        crashing.add(o);
        Log.w("ReflectionGuard", "blocked " + o, e);
    }

    /** Callers that name the check isDisabled: the same as isBlocked. */
    public static boolean isDisabled(Object o) {
        return isBlocked(o);
    }

    /** Callers that name the report handleThrowable: the same as handleFailure. */
    public static void handleThrowable(Object o, Throwable e) {
        handleFailure(o, e);
    }
    /** Callers that name the check isCrashing: the same as isBlocked. */ public static boolean isCrashing(Object o) { return isBlocked(o); }
    /** Callers that name the report handle: the same as handleFailure. */ public static void handle(Object o, Throwable e) { handleFailure(o, e); }
}
