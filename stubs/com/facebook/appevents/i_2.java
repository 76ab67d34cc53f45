// Stand-in for the Facebook SDK's internal app-events logger (short name com.facebook.appevents.i_2; app events are
// not served): an implicit event is written to logcat.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

public class i_2 {
    public void g(Bundle parameters, String eventName) {
        Log.d("AppEvents", eventName + " " + parameters);
    }
}
