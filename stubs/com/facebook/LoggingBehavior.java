// Stand-in for the Facebook SDK enum of this name (the Facebook SDK is not served here): the behaviours the app code
// logs under.
package com.facebook;

public enum LoggingBehavior {
    REQUESTS, APP_EVENTS, DEVELOPER_ERRORS
}
