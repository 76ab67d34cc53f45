// Stand-in for a Facebook SDK on-device ML internal (not served here) under the name the app's code gives it: the
// folder the model files are kept in.
package Z2;

import java.io.File;

public class c_2 {
    /** The model folder; with no SDK there is none, so the temp folder. */
    public static File a() {
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
