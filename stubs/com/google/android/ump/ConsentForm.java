// Stand-in for the User Messaging Platform class of this name (consent service not rebuilt): only the members the project calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
