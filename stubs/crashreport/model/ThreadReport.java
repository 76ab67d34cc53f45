// Stand-in for Firebase Crashlytics' report thread (not served): the parsed values.
package crashreport.model;

import java.util.List;

public final class ThreadReport {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadReport(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
