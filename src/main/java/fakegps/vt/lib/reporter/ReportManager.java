/*
 * Sends analytics events to the platforms chosen at startup. initReport records the chosen
 * PlatformType values and initializes the matching controller singletons. Later report calls go
 * only to the platforms recorded there. Every report method needs a prior initReport call with at
 * least one platform, because that is the only place mLocalPlatforms is set.
 */
package fakegps.vt.lib.reporter;

import android.app.Application;

import fakegps.vt.lib.reporter.enumeration.PlatformType;

import java.util.Arrays;

import org.json.JSONObject;

public class ReportManager {
    private static volatile ReportManager reportManager;
    private PlatformType[] mLocalPlatforms;

    // double-checked locking to ensure thread-safe singleton implementation without synchronization
    // for every access of the instance
    public static ReportManager getInstance() {
        if (reportManager == null) {
            synchronized (ReportManager.class) {
                if (reportManager == null) {
                    reportManager = new ReportManager();
                }
            }
        }
        return reportManager;
    }

    /**
     * A null or empty platforms argument returns at once and keeps any earlier list. A platform
     * listed twice is initialized twice and is later reported to twice.
     */
    public void initReport(Application context, PlatformType... platforms) {
        if (platforms == null || platforms.length == 0) {
            return;
        }
        mLocalPlatforms = platforms;
        for (PlatformType platform : platforms) {
            if (platform == PlatformType.PLATFORM_FIREBASE) {
                // Firebase gets the application context, while the Alipay controller gets the
                // Application itself, which its preference lookup requires.
                FirebaseController.getInstance().init(context.getApplicationContext());
            } else if (platform == PlatformType.PLATFORM_ALIPAY) {
                AlipayController.getInstance().init(context);
            }
        }
    }

    /**
     * Sends the same event to each recorded platform in the order it was given to initReport.
     */
    public void reportAllPlatform(String eventName, JSONObject paramsObj) {
        for (PlatformType platform : mLocalPlatforms) {
            if (platform == PlatformType.PLATFORM_FIREBASE) {
                FirebaseController.getInstance().report(eventName, paramsObj);
            } else if (platform == PlatformType.PLATFORM_ALIPAY) {
                AlipayController.getInstance().report(eventName, paramsObj);
            }
        }
    }

    /**
     * Returns false without reporting when Firebase was not part of initReport. Otherwise it
     * reports and returns true.
     */
    public boolean reportToFirebase(String eventName, JSONObject paramsObj) {
        if (!Arrays.asList(mLocalPlatforms).contains(PlatformType.PLATFORM_FIREBASE)) {
            return false;
        } else {
            FirebaseController.getInstance().report(eventName, paramsObj);
            return true;
        }
    }
}
