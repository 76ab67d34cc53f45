// Stand-in for the Facebook SDK's suggested-events ViewObserver (app events are not served): the activity it watches.
package observer;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class ViewObserver {
    public final WeakReference<Activity> activityRef;

    public ViewObserver(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
