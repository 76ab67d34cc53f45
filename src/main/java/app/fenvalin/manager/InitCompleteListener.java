/*
 * Receives the ad SDK's initialization-complete callback and only logs it; the
 * InitializationStatus and the adapter states it carries are not read.
 */
package app.fenvalin.manager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import logging.AdLogger;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdLogger.log("centermanager  initAdMob  onInitializationComplete");
    }
}
