// Stand-in for the kotlinx.serialization JSON internal class of this name (short name f_2, the char array pool's
// limits; not served here): only the members the in-tree code calls.
package kotlinx.serialization.json.internal;

public final class f_2 {
    /** How many chars the shared pool may hold at most. */
    public static final int a = 2 * 1024 * 1024;
}
