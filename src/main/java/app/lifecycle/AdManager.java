package app.lifecycle;

import android.widget.LinearLayout;

import app.fenvalin.manager.FenvaLinManager;

/**
 * The app's entry to the ad center: one instance, and the banner that a screen asks for by its
 * placement type, loaded by FenvaLinManager into the given container.
 */
public final class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadBanner(String type, LinearLayout container, FenvaLinManager.NativeAdListener listener) {
        FenvaLinManager.getInstance().loadNativeAdWithCallback(type, container, listener);
    }
}
