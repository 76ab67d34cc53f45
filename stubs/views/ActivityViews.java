// Stand-in for the Facebook SDK's AppEventUtility.getRootView (app events are not served): an activity's root view.
package views;

import android.app.Activity;
import android.view.View;

public final class ActivityViews {
    public static View rootViewOf(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
