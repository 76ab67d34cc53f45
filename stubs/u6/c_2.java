// Stand-in for the SDK class of this name (short name u6.c_2; not served here): only the members the in-tree code calls.
package u6;

public class c_2 {
}
