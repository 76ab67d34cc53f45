// Stand-in for androidx.webkit's JavaScriptReplyProxy under its short name (androidx.webkit is not served here): posts
// a reply back to the page.
package g1;

public abstract class a_2 {
    public abstract void postMessage(String message);
}
