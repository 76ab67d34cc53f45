/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package app.background;

public final class NoOpHelper {

    /**
     * Does nothing.
     */
    public static void noop() {
    }
}
