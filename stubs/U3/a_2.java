// Stand-in for datatransport's Logging (short name U3.a_2; Firebase datatransport is not served here): c(tag) is the
// log tag of a datatransport class.
package U3;

public final class a_2 {
    public static String c(String tag) {
        String full = "TRuntime." + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }
}
