// Stand-in for a Facebook SDK on-device ML internal (not served here) under the name the app's code gives it: the
// callback that takes a task's downloaded rule file and sets the task's model up.
package A;

import java.io.File;

public class Y implements Y2.g_2.a_2 {
    public final com.facebook.appevents.ml.ModelManager.a_2 model;
    public final com.facebook.appevents.ml.a_2 asset;

    public Y(com.facebook.appevents.ml.ModelManager.a_2 model, com.facebook.appevents.ml.a_2 asset) {
        this.model = model;
        this.asset = asset;
    }

    /** With no SDK model runner there is nothing to set up. */
    @Override
    public void a(File file) {
    }
}
