// Stand-in for an androidx.appcompat internal (short name m.c0_2) (not served here): only the members the app's code calls.
package m;

public class c0_2 {
    /** Switches the internal state the flag names; with no appcompat internals behind it there is nothing to switch. */
    public void c(boolean enabled) {
    }
}
