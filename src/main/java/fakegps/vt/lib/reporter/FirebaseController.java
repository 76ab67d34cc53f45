/*
 * Sends analytics events to Firebase Analytics through a shared instance. init must be called with
 * a Context before report, because the FirebaseAnalytics handle is only assigned there.
 */
package fakegps.vt.lib.reporter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONObject;

class FirebaseController {
    private static volatile FirebaseController firebaseController;

    private FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseController() {}

    // double-checked locking to ensure thread-safe singleton implementation without synchronization
    // for every access of the instance
    public static FirebaseController getInstance() {
        if (firebaseController == null) {
            synchronized (FirebaseController.class) {
                if (firebaseController == null) {
                    firebaseController = new FirebaseController();
                }
            }
        }
        return firebaseController;
    }

    public void init(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Every parameter goes into the Bundle as a string via optString, so numeric JSON values
     * arrive in Firebase as text.
     */
    public void report(String eventId, JSONObject paramsObj) {
        Bundle bundle = new Bundle();
        Iterator<String> keys = paramsObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, paramsObj.optString(key));
        }

        Log.v("reportLab-firebase", eventId + "  " + paramsObj);
        mFirebaseAnalytics.logEvent(eventId, bundle);
    }
}
