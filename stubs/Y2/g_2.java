// Stand-in for a Facebook SDK internal (the file download task; not served here) under the name the app's code gives
// it: downloads url to file and hands the file to the callback.
package Y2;

import java.io.File;

public class g_2 {
    /** Told the downloaded file. */
    public interface a_2 {
        void a(File file);
    }

    private final String url;
    private final File file;
    private final a_2 callback;

    public g_2(String url, File file, a_2 callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    /** With no SDK download service nothing is fetched and the callback is not told. */
    public void execute() {
    }
}
