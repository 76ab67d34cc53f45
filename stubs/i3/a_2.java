// Stand-in for the Facebook SDK crash shield (short name i3.a_2) class of this name (not served here): only the members the in-tree code calls.
package i3;

public final class a_2 {
    /** Whether the class is marked as crashing: the same check as guard.ReflectionGuard. */
    public static boolean b(Object o) {
        return guard.ReflectionGuard.isBlocked(o);
    }

    /** Marks the class as crashing: the same as guard.ReflectionGuard. */
    public static void a(Object o, Throwable e) {
        guard.ReflectionGuard.handleFailure(o, e);
    }
}
