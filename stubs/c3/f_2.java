// Stand-in for a Facebook SDK internal (suggested events; not served here) under the name the app's code gives it:
// only the member the app calls.
package c3;

public class f_2 {
    public static class a_2 {
        /** Logs a suggested-event prediction; nothing to log without the SDK. */
        public static void c(String eventName, String buttonText, float[] dense) {
        }
    }
}
