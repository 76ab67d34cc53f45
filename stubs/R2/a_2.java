// Stand-in for R2.a_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package R2;

public class a_2 {
    /** Marker class of the Facebook SDK step the crash guard is keyed on. */ private a_2() { }
}
