// Stand-in for the Facebook SDK in-app billing internal (short name W2.f_2) class of this name (not served here): only the members the in-tree code calls.
package W2;

public final class f_2 {
    public static final f_2 a = new f_2();

    /** The purchases the billing service reports; without the billing service there are none. */
    public static java.util.ArrayList<String> f(android.content.Context context, Object billing) {
        return new java.util.ArrayList<>();
    }

    /** The purchases of one type the billing service reports; without it there are none. */
    public java.util.ArrayList<String> e(android.content.Context context, String type, Object billing) {
        return new java.util.ArrayList<>();
    }

    /** Keeps the purchases that are still to be logged: all of them here. */
    public java.util.ArrayList<String> a(java.util.ArrayList<String> purchases) {
        return purchases;
    }
}
