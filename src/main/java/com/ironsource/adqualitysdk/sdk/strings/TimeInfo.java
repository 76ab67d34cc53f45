/*
 * Three time getters; each returns 0L, so any interval computed from them comes out as zero.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class TimeInfo {
    public long getElapsedRealtime() {
        return 0L;
    }
    public long getLocalTime() {
        return 0L;
    }
    public long getSyncedTime() {
        return 0L;
    }
}
