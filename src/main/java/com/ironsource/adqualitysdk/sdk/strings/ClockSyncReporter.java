/*
 * Turns a one-time clock reading into offsets and uses them to rewrite timestamp fields of JSON
 * events. The constructor posts a task that reads the synced, local and elapsed-realtime clocks.
 * The task records whether a synced time existed and stores endTime (time minus elapsed realtime)
 * and startTime (time minus local time). reportTiming then handles each event: if the event has
 * neither of two timing keys and the task has run, writeStartFields picks one offset by session
 * match and clock tolerance. It shifts the event time by that offset, and applyCorrection and
 * writeEndFields shift further fields the same way. Keys and log text come from three string
 * decoders that share static state under locks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class ClockSyncReporter {

    // Control-flow counters that pick the branch taken at several points.
    private static int cycleCounter = 1;
    private static int cycleOffset;

    // Tables and offsets for the byte-based string decoder.
    private static short[] cipherShorts;
    private static int cipherBase = -55440258;
    private static int charOffset = 2090261893;
    private static int lengthOffset = 26;
    private static byte[] cipherBytes = {};

    // Round keys for the block-based string decoder.
    private static char teaKey2 = '\udaa5';
    private static char teaKey1 = '\ud371';
    private static char teaKey3 = '\u9860';
    private static char teaKey0 = '\u0431';

    /**
     * Offset added to event times taken from the local clock: the chosen time minus the local time
     * read by the task.
     */
    private long startTime;
    /**
     * Offset added to event times measured on the elapsed-realtime clock: the chosen time minus
     * elapsed realtime.
     */
    private long endTime;
    /**
     * Elapsed realtime captured by the task; together with realtimeMarker it gives the
     * local-to-elapsed gap that isWithinTolerance checks.
     */
    private long baseRealtime;
    /**
     * Local time captured by the task from the same TimeInfo as baseRealtime.
     */
    private long realtimeMarker;
    /**
     * Stays null until the posted task runs, and reportTiming skips every event while it is null,
     * so writeStartFields can unbox it. FALSE means no synced time was available and the local
     * clock was used.
     */
    private Boolean syncResult = null;
    /**
     * Session this reporter belongs to; events from another session only use endTime when the
     * clocks still line up.
     */
    private int sessionId;

    public ClockSyncReporter(int sessionId) {
        this.sessionId = sessionId;
        // Alias captured by the anonymous task so it can reach this instance through the static
        // accessors.
        ClockSyncReporter clockSyncReporter = this;
        // The clock reading happens later on the config's queue, not in the constructor, so the
        // offsets stay zero and syncResult stays null until the task runs.
        AdQualityConfig.getInstance().post(new Task() {
            private static long cipherKey = -6440169920918320696L;
            private static int taskCounter = 1;
            private static int taskOffset;

            // Decodes a string with the long-keyed cipher.
            private static String decryptLong(String s, int length) {
                char[] chars = s != null ? s.toCharArray() : null;
                synchronized (LongCipherState.lock) {
                    // The transform result holds four leading key chars followed by the payload;
                    // only the payload is returned.
                    char[] decoded = LongCipherState.transform(cipherKey, chars, length);
                    LongCipherState.position = 4;
                    while (true) {
                        int pos = LongCipherState.position;
                        if (pos >= decoded.length) {
                            return new String(decoded, 4, decoded.length - 4);
                        }
                        int index = LongCipherState.offset = pos - 4;
                        // Each payload char is XORed with one of the four leading chars, cycling
                        // by position, and with its payload index times cipherKey.
                        decoded[pos] = (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ index * cipherKey);
                        pos++;
                        LongCipherState.position = pos;
                    }
                }
            }

            @Override
            public final void execute() {
                taskCounter = (taskOffset + 5) % 128;
                TimeInfo timeInfo = AdQualityConfig.getInstance().getTimeInfo();
                long time = timeInfo.getSyncedTime();
                // A synced time of 0 means no synced clock is available.
                if (time == 0L) {
                    ClockSyncReporter.setSyncResult(clockSyncReporter, Boolean.FALSE);
                    // Falls back to the local clock, so startTime below becomes the difference
                    // between two local-time reads.
                    time = timeInfo.getLocalTime();
                    SdkLogger.log(decryptLong("",
                            ExpandableListView.getPackedPositionGroup(0L)).intern(),
                            decryptLong("",
                            KeyEvent.normalizeMetaState(0)).intern(), null, false);
                } else {
                    ClockSyncReporter.setSyncResult(clockSyncReporter, Boolean.TRUE);
                    taskCounter = (taskOffset + 95) % 128;
                }
                ClockSyncReporter.setBaseRealtime(clockSyncReporter, timeInfo.getElapsedRealtime());
                ClockSyncReporter.setRealtimeMarker(clockSyncReporter, timeInfo.getLocalTime());
                // endTime converts an elapsed-realtime reading to the chosen clock: with time
                // 1,700,000 and elapsed realtime 200,000, endTime is 1,500,000, so an event value
                // of 1,000 maps to 1,501,000.
                ClockSyncReporter.setEndTime(clockSyncReporter,
                        time - ClockSyncReporter.getBaseRealtime(clockSyncReporter));
                // startTime does the same for local-clock readings; with a local time of 1,699,990
                // it is 10.
                ClockSyncReporter.setStartTime(clockSyncReporter,
                        time - ClockSyncReporter.getRealtimeMarker(clockSyncReporter));
            }
        });
    }

    /**
     * Static accessor used by the posted task; it stores the value and returns it.
     */
    public static long setStartTime(ClockSyncReporter reporter, long value) {
        int i = cycleCounter = (cycleOffset + 7) % 128;
        reporter.startTime = value;
        int i1 = i + 5;
        cycleOffset = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 31 / 0;
        }
        return value;
    }

    /**
     * Read by the task right after it sets the marker, to derive startTime.
     */
    public static long getRealtimeMarker(ClockSyncReporter reporter) {
        int i = cycleCounter + 15;
        cycleOffset = i % 128;
        if (i % 2 != 0) {
            long value = reporter.realtimeMarker;
            int i1 = 60 / 0;
            return value;
        }
        return reporter.realtimeMarker;
    }

    /**
     * Read by the task to derive endTime.
     */
    public static long getBaseRealtime(ClockSyncReporter reporter) {
        int i = cycleCounter + 59;
        cycleOffset = i % 128;
        if (i % 2 != 0) {
            long value = reporter.baseRealtime;
            int i1 = 74 / 0;
            return value;
        }
        return reporter.baseRealtime;
    }

    /**
     * Called by the task with the local time.
     */
    public static long setRealtimeMarker(ClockSyncReporter reporter, long value) {
        int i = cycleCounter + 95;
        cycleOffset = i % 128;
        int i1 = i % 2;
        reporter.realtimeMarker = value;
        if (i1 != 0) {
            int i2 = 57 / 0;
        }
        return value;
    }

    /**
     * Adjusts one event in place and returns true only when it was rewritten. Events already
     * holding either timing key are left alone, so a second call on the same event does not shift
     * times twice, and nothing happens before the posted task has set syncResult.
     */
    public final boolean reportTiming(JSONObject baseEvent) {
        int i = cycleOffset + 5;
        cycleCounter = i % 128;
        if (i % 2 == 0) {
            hasTimingKeys(baseEvent);
            throw null;
        }
        if (!hasTimingKeys(baseEvent) && syncResult != null) {
            try {
                writeStartFields(baseEvent);
                return true;
            } catch (Exception e) {
                int lengthSeed = -5 - (android.os.Process.myTid() >> 22);
                short delta = (short) ExpandableListView.getPackedPositionGroup(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int index = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 55440257;
                byte xorKey = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                String tag = decryptBytes(lengthSeed, delta, index, xorKey,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 2090261810)
                        .intern();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                SdkLogger.log(tag,
                        decryptTea("",
                        26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), e, false);
            }
        }
        int i1 = cycleOffset + 107;
        cycleCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Chooses one clock offset for the whole event and applies it to the main time, the correction
     * field and the nested object, so all of them end up on the same clock.
     */
    private void writeStartFields(JSONObject out) {
        cycleOffset = (cycleCounter + 61) % 128;
        // Any JSONException ends the rewrite silently and leaves the fields already written in the
        // event.
        try {
            long timeToSet;
            boolean useStartValues = true;
            String sessionKey = decryptTea("", android.os.Process.getGidForName("") + 4).intern();
            // The session id in the event defaults to 1 when absent; a mismatch means the event
            // was recorded by another session.
            if (out.optInt(sessionKey, 1) != sessionId) {
                int i = cycleCounter + 111;
                cycleOffset = i % 128;
                if (i % 2 != 0) {
                    isWithinTolerance(out);
                    throw null;
                }
                // Another session's elapsed-realtime values are only reused when its clock gap
                // matches this one; otherwise the event falls back to the local-clock offset.
                if (!isWithinTolerance(out)) {
                    useStartValues = false;
                }
            }
            if (useStartValues) {
                int lengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 23;
                short delta = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // optLong yields 0 for a missing key, so the written time is then just endTime; a
                // stored value of 1,000 with endTime 1,500,000 gives 1,501,000.
                timeToSet = out.optLong(decryptBytes(lengthSeed, delta,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 55440278,
                        (byte) Color.red(0), -2090261776 - Gravity.getAbsoluteGravity(0, 0)).intern()) + endTime;
                // The applied offset is stored in the event alongside the shifted time.
                out.put(decryptTea("", 3 - (android.os.Process.myPid() >> 22)).intern(), endTime);
            } else {
                // Local-clock branch: the same shift using startTime and a different source key.
                timeToSet = out.optLong(decryptTea("", 2 - TextUtils.lastIndexOf("", '0', 0))
                        .intern()) + startTime;
                out.put(decryptTea("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3).intern(), startTime);
            }
            out.put(JsonKeys.TIME, timeToSet);
            // Unboxing is guarded by the null check in reportTiming; unsynced events get an extra
            // false flag.
            if (!syncResult) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                out.put(decryptTea("",
                        4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), false);
            }
            // Both helpers receive the same branch choice, so every field uses the offset picked
            // above.
            applyCorrection(out, useStartValues);
            writeEndFields(out, useStartValues);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Called by the task with the time minus elapsed realtime.
     */
    public static long setEndTime(ClockSyncReporter reporter, long value) {
        int i = cycleCounter + 121;
        int i1 = i % 128;
        cycleOffset = i1;
        int i2 = i % 2;
        reporter.endTime = value;
        if (i2 != 0) {
            int i3 = 62 / 0;
        }
        i1 += 43;
        cycleCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 61 / 0;
        }
        return value;
    }

    /**
     * Called by the task with elapsed realtime, before endTime is derived from it.
     */
    public static long setBaseRealtime(ClockSyncReporter reporter, long value) {
        int i = cycleOffset;
        int i1 = i + 115;
        cycleCounter = i1 % 128;
        int i2 = i1 % 2;
        reporter.baseRealtime = value;
        if (i2 == 0) {
            int i3 = 79 / 0;
        }
        cycleCounter = (i + 79) % 128;
        return value;
    }

    /**
     * True when the event has at least one of two keys; reportTiming then leaves the event
     * unchanged.
     */
    private static boolean hasTimingKeys(JSONObject obj) {
        cycleCounter = (cycleOffset + 55) % 128;
        if (!obj.has(decryptTea("", 2 - TextUtils.indexOf("", '0')).intern())
                && !obj.has(decryptTea("", 3 - View.getDefaultSize(0, 0)).intern())) {
            return false;
        }
        int i = cycleCounter + 69;
        cycleOffset = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Called by the task once per reporter: TRUE when a synced time existed, FALSE when the local
     * clock was used.
     */
    public static Boolean setSyncResult(ClockSyncReporter reporter, Boolean value) {
        int i = cycleOffset + 35;
        int i1 = i % 128;
        cycleCounter = i1;
        int i2 = i % 2;
        reporter.syncResult = value;
        if (i2 == 0) {
            int i3 = 36 / 0;
        }
        i1 += 31;
        cycleOffset = i1 % 128;
        return value;
    }

    /**
     * Shifts one value inside a nested object, if that object exists, using the offset chosen in
     * writeStartFields.
     */
    private void writeEndFields(JSONObject baseEvent, boolean primaryBase) {
        JSONObject endJson = baseEvent.optJSONObject(decryptTea("",
                9 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        if (endJson == null) {
            return;
        }
        Long ts = null;
        // Local-clock case: only positive values are shifted, so a missing key (optLong gives 0)
        // or a negative value leaves the object unchanged.
        if (!primaryBase) {
            long candidate = endJson.optLong(decryptTea("", 1 - (ViewConfiguration.getTouchSlop() >> 8))
                    .intern());
            if (candidate > 0L) {
                ts = candidate + startTime;
            }
        } else {
            cycleCounter = (cycleOffset + 105) % 128;
            int lengthSeed = Color.green(0) - 25;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The elapsed-realtime case reads a different key; non-positive values are likewise
            // skipped.
            long candidate = endJson.optLong(decryptBytes(lengthSeed,
                    (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    55440281 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (byte) (TextUtils.lastIndexOf("", '0', 0) + 1),
                    (android.os.Process.myPid() >> 22) - 2090261776).intern());
            if (candidate > 0L) {
                int i = cycleCounter + 41;
                cycleOffset = i % 128;
                if (i % 2 != 0) {
                    ts = candidate - endTime;
                } else {
                    ts = candidate + endTime;
                }
            }
            cycleOffset = (cycleCounter + 79) % 128;
        }
        try {
            // ts stays null when no positive value was found, so nothing is written.
            if (ts != null) {
                float length = PointF.length(0.0F, 0.0F);
                endJson.put(decryptTea("", 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), ts);
            }
        } catch (JSONException ignored) {
        }
    }

    // Decodes a string with the 16-round block cipher.
    private static String decryptTea(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        // Decoding state is static and shared with other callers, so the whole pass runs under the
        // lock.
        synchronized (TeaCipherState.lock) {
            char[] decoded = new char[chars.length];
            TeaCipherState.position = 0;
            char[] block = new char[2];
            while (true) {
                int pos = TeaCipherState.position;
                if (pos >= chars.length) {
                    // Only the first length decoded chars are returned, so length must not exceed
                    // the input length.
                    return new String(decoded, 0, length);
                }
                // Input is consumed in pairs of chars, so its length must be even.
                block[0] = chars[pos];
                pos++;
                block[1] = chars[pos];
                int sum = 58224;
                // Sixteen rounds undo a mix of the two halves with four key chars, and the round
                // sum steps down by a fixed amount each round.
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + teaKey2 ^ (left >>> 5) + teaKey3));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + teaKey0;
                    block[0] = (char) (left - ((newRight >>> 5) + teaKey1 ^ mixed));
                    sum -= 40503;
                }
                int outPos = TeaCipherState.position;
                decoded[outPos] = block[0];
                decoded[outPos + 1] = block[1];
                TeaCipherState.position = outPos + 2;
            }
        }
    }

    /**
     * When the event carries a correction field, rewrites it as a stored value plus the offset
     * chosen in writeStartFields; a stored 250 with endTime 1,500,000 gives 1,500,250.
     */
    private void applyCorrection(JSONObject baseEvent, boolean primaryBase) {
        cycleCounter = (cycleOffset + 25) % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        if (baseEvent.has(decryptBytes((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 23,
                (short) (MotionEvent.axisFromString("") + 1),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 55440279, (byte) Color.blue(0),
                View.resolveSize(0, 0) - 2090261778).intern())) {
            long offset;
            long baseTs;
            if (primaryBase) {
                cycleCounter = (cycleOffset + 115) % 128;
                offset = baseEvent.optLong(decryptTea("",
                        3 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
                baseTs = endTime;
            } else {
                offset = baseEvent.optLong(decryptBytes(-24 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (short) (ViewConfiguration.getScrollBarSize() >> 8), 38663063 - Color.rgb(0, 0, 0),
                        (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2090261778).intern());
                baseTs = startTime;
            }
            long corrected = offset + baseTs;
            try {
                baseEvent.put(decryptBytes(-24 - TextUtils.lastIndexOf("", '0', 0), (short) (MotionEvent.axisFromString("") + 1),
                        55440279 - (ViewConfiguration.getTouchSlop() >> 8),
                        (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 2090261778).intern(), corrected);
                return;
            } catch (JSONException ignored) {
            }
        }
        int i = cycleCounter + 73;
        cycleOffset = i % 128;
        if (i % 2 != 0) {
            int i1 = 69 / 0;
        }
    }

    /**
     * Compares this session's local-minus-elapsed gap with the same gap recorded in the event.
     * Local 1,699,990 and elapsed 200,000 give 1,499,990; event values 1,600,000 and 100,005 give
     * 1,499,995, a difference of 5, within the limit of 10.
     */
    private boolean isWithinTolerance(JSONObject baseEvent) {
        cycleOffset = (cycleCounter + 49) % 128;
        long localOffset = realtimeMarker - baseRealtime;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long remoteBase = baseEvent.optLong(decryptTea("",
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2).intern());
        int lengthSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 24;
        short delta = (short) View.resolveSize(0, 0);
        int index = (ViewConfiguration.getTouchSlop() >> 8) + 55440278;
        byte xorKey = (byte) TextUtils.getOffsetAfter("", 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The absolute difference allows drift of up to 10 in either direction; both event values
        // are read with optLong, so a missing key counts as 0.
        if (Math.abs(localOffset - (remoteBase - baseEvent.optLong(decryptBytes(lengthSeed, delta, index, xorKey,
                -2090261775 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern()))) <= 10L) {
            int i = (cycleOffset = (cycleCounter + 37) % 128) + 53;
            cycleCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    // Decodes a string from the byte (or short) table, each char built on the previous one.
    private static String decryptBytes(int lengthSeed, short delta, int index, byte xorKey, int firstChar) {
        String result;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int shift = lengthOffset;
            int length = lengthSeed + shift;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    length = (byte) (bytes[cipherBase + index] + shift);
                } else {
                    length = (short) (cipherShorts[cipherBase + index] + shift);
                }
            }
            // A length of 0 or less yields an empty string.
            if (length > 0) {
                ByteCipherState.position = index + length - 2 + cipherBase + fromTable;
                ByteCipherState.key = xorKey;
                // The first char comes from firstChar plus charOffset, not from the table.
                builder.append(ByteCipherState.current = (char) (firstChar + charOffset));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    // The byte table is used when it is present, otherwise the short table.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        // The table is walked backward, and each char is the previous one plus the
                        // delta-shifted entry XORed with the key, so one wrong entry shifts every
                        // later char.
                        byte b = bytes[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (b + delta) ^ ByteCipherState.key));
                    } else {
                        short value = cipherShorts[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (value + delta) ^ ByteCipherState.key));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
