// Stand-in for a Firebase Crashlytics internal (short name W5.d_2, the FileStore; Crashlytics is not served here):
// c is the directory the Crashlytics files live in.
package W5;

import java.io.File;

public class d_2 {
    public final File c;

    public d_2(File c) {
        this.c = c;
    }
}
