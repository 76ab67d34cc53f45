/*
 * Value holder for a count, a flags integer, and a start and an end time. The four-argument
 * constructor sets them and the getters only read them; the no-argument constructor leaves all
 * four at zero.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class DeviceInfoSnapshot {

    public DeviceInfoSnapshot() {
    }

    private long endTime;
    private int count;
    private int flags;
    private long startTime;

    public DeviceInfoSnapshot(int count, int flags, long start, long end) {
        this.count = count;
        this.flags = flags;
        this.startTime = start;
        this.endTime = end;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final long getEndTime() {
        return this.endTime;
    }


}
