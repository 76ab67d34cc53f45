// Stand-in for a minified library callback holder (short name g1.g_2; the library, Play Core/webkit task callbacks,
// is not served here): only the success callback type the app implements.
package g1;

public class g_2 {
    /** Told the result of a successful task. */
    public interface c_2 {
        void onSuccess(i_2 result);
    }

    /** androidx.webkit's WebViewCompat.WebMessageListener: told each message a page posts. */
    public interface b_2 {
        void onPostMessage(android.webkit.WebView view, e_2 message, android.net.Uri sourceOrigin, boolean isMainFrame,
                a_2 replyProxy);
    }
}
