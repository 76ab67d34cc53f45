/*
 * Static helpers that read window insets for one fixed type mask and start a route discovery
 * preference builder from a list of preferred features, with active scan turned off.
 */
package app.background;

import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzgjz;

public final class RouteDiscoveryHelper {
    public static Insets mandatorySystemInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(2);
    }

    public static RouteDiscoveryPreference.Builder newPreferenceBuilder(zzgjz preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }
}
