package fakegps.vt.lib.reporter.enumeration;

/**
 * The report platforms that ReportManager.initReport turns on: Firebase and Alipay's mPaaS logging.
 */
public enum PlatformType {
    PLATFORM_FIREBASE,
    PLATFORM_ALIPAY
}
