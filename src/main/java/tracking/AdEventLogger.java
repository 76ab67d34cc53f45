package tracking;

import logging.AdLogger;

/**
 * Logs an ad-cache event: the message followed by its value.
 */
public final class AdEventLogger {
    public static void log(String msg, Object value) {
        AdLogger.log(msg + value);
    }
}
