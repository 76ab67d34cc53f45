package app.worker;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the AdMob request that every rewarded load sends; the three names are the ones the managers call.
 */
public final class AdRequestFactory {
    public static AdRequest create() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest newAdRequest() {
        return create();
    }

    public static AdRequest newInstanceWithdefInterval() {
        return create();
    }
}
