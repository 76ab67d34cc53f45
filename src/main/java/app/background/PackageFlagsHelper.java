/*
 * Builds a PackageInfoFlags value with no flag bits set, for package lookups that ask for no extra
 * data.
 */
package app.background;

import android.content.pm.PackageManager;

public final class PackageFlagsHelper {

    /**
     * Returns empty PackageInfoFlags.
     *
     * @return empty PackageInfoFlags
     */
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
