// Stand-in for Google's User Messaging Platform ConsentInformation (not served).
package com.google.android.ump;

import android.app.Activity;

/**
 * Has only these two members, unlike the UMP interface, which also has getConsentStatus and reset.
 */
public interface ConsentInformation {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
