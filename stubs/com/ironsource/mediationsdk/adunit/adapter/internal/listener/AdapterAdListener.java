// Stand-in for the ironSource adapter listener of this name (not served here): only the members the in-tree code calls.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public interface AdapterAdListener {
    void onAdClicked();

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdLoadSuccess();

    void onAdOpened();

    void onAdShowFailed(int errorCode, String errorMessage);
}
