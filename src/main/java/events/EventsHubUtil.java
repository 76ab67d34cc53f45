package events;

import logging.AdLogger;

/**
 * The ad library's event hub: records the ad events it is told of in the ad log.
 */
public final class EventsHubUtil {
    private static EventsHubUtil instance;

    public static synchronized EventsHubUtil getInstance() {
        if (instance == null) {
            instance = new EventsHubUtil();
        }
        return instance;
    }

    /**
     * An ad of this type failed to load with this error code.
     */
    public final void handeAdPayLoadFailed(String type, String code) {
        AdLogger.log("EventsHubUtil ad load failed type=" + type + ", code=" + code);
    }
}
