package app.worker;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports an ad network's load error (its text holds code and message) as an analytics event.
 */
public final class AdErrorReporter {
    public static void report(Object error, Context context) {
        Bundle params = new Bundle();
        params.putString("error", String.valueOf(error));
        FirebaseAnalytics.getInstance(context).logEvent("ad_load_error", params);
    }

    public static void reportLoadAdError(Object error, Context context) {
        report(error, context);
    }
}
