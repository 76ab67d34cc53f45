// Stand-in for a minified library callback holder (short name g1.g_2; the library, Play Core/webkit task callbacks,
// is not served here): only the success callback type the app implements.
package g1;

public class g_2 {
    /** Told the result of a successful task. */
    public interface c_2 {
        void onSuccess(i_2 result);
    }
}
