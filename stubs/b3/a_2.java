// Stand-in for a Facebook SDK app-events internal (short name b3.a_2; app events are not served here): b says it has been
// enabled, a is its instance and a.b() starts it; with no SDK there is nothing to start.
package b3;

public class a_2 {
    public static boolean b;
    public static final a_2 a = new a_2();

    public void b() {
    }
}
