// Stand-in for the SDK class of this name (short name u6.e_2; not served here): only the members the in-tree code calls.
package u6;

public class e_2 {
    /** A posted SDK step; nothing to do without the SDK. */
    public void a(c_2 value) {
    }
}
