// Stand-in for the kotlinx.serialization JSON internal class of this name (short name g_2, the shared char array
// pool; not served here): only the members the in-tree code calls.
package kotlinx.serialization.json.internal;

import java.util.ArrayDeque;

public final class g_2 {
    /** The shared pool. */
    public static final g_2 c = new g_2();

    /** The arrays handed back, reused first-in first-out. */
    public final ArrayDeque<char[]> a = new ArrayDeque<>();

    /** How many chars the pool holds now; changed under the pool's lock. */
    public int b;
}
