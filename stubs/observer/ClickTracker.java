// Stand-in for the Facebook SDK's suggested-events click listener (app events are not served): attaching it records
// nothing, as there is no event to predict without the SDK.
package observer;

import android.view.View;

public final class ClickTracker {
    public static final class Binder {
        public static void attach(View view, View rootView, String activityName) {
        }
    }
}
