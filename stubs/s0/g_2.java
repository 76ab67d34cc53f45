// Stand-in for androidx.core's Preconditions under its short name s0.g_2 (the minified name is not served): f checks a
// state, throwing IllegalStateException with message when it does not hold.
package s0;

public final class g_2 {
    public static void f(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
