// Stand-in for androidx.webkit's WebMessageCompat under its short name (androidx.webkit is not served here): a
// message posted by a page.
package g1;

public class e_2 {
    private final String data;

    public e_2(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
