// Stand-in for the Facebook SDK's AppEventUtility (short name Y2.e_2; the Facebook SDK is not served here).
package Y2;

import android.os.Build;

public final class e_2 {
    /** Whether the app runs on an emulator, judged from the build's fingerprint, model and product. */
    public static boolean b() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
