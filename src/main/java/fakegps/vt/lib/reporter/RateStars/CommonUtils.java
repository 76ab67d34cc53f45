/*
 * Opens an app's store listing, preferring the Play Store app and falling back to the web page. It
 * also builds the web listing address for sharing.
 */
package fakegps.vt.lib.reporter.RateStars;

import app.strings.StringUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class CommonUtils {
    /**
     * Asks the package manager which activities handle a market details URI. If the Play Store
     * package is among them, it aims the intent straight at that activity. Otherwise it opens the
     * web listing.
     */
    public static void openGooglePlay(Context context, String appPackageName) {
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(rateIntent, 0);
        for (ResolveInfo info : list) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName componentName =
                    new ComponentName(activityInfo.applicationInfo.packageName,
                                      activityInfo.name);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity. RESET_TASK_IF_NEEDED brings the store task back to its root.
                rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                rateIntent.setComponent(componentName);
                context.startActivity(rateIntent);
                return;
            }
        }
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                      Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(webIntent);
    }

    /**
     * Joins the web listing prefix with the package name, the same page the fallback intent opens.
     */
    public static String shareURL(String appPackageName) {
        return StringUtils.concat("https://play.google.com/store/apps/details?id=", appPackageName);
    }
}
