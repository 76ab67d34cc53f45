// Stand-in for the AndroidX Activity internal (minified; the served androidx.activity has no such public class) class of this name (short name androidx.activity.l_2; not served here): only the member the in-tree code
// calls. a(owner) is one of its posted steps.
package androidx.activity;

public class l_2 {
    public static void a(l_2 owner) {
    }
}
