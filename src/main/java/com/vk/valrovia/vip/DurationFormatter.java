/*
 * Turns a millisecond duration into zero-padded hours, minutes and seconds text. Every call reuses
 * one StringBuilder and the Formatter that writes into it, and the builder is cleared first so
 * earlier output does not pile up.
 */
package com.vk.valrovia.vip;

import java.util.Formatter;
import java.util.Locale;

public final class DurationFormatter {
    public static final StringBuilder sharedBuilder;
    public static final Formatter formatter;

    static {
        StringBuilder stringBuilder = new StringBuilder();
        sharedBuilder = stringBuilder;
        Locale locale = Locale.getDefault();
        formatter = new Formatter(stringBuilder, locale);
    }

    public static String formatDuration(long millis) {
        if (millis < 0) {
            return "00:00:00";
        }
        // The value is truncated to whole seconds and hours are not capped at 24: 3,725,400 ms
        // gives 3725 s, which formats as 01:02:05, and 90,000,000 ms formats as 25:00:00.
        int totalSeconds = (int) (millis / 1000);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        sharedBuilder.setLength(0); // Clear reused buffer
        Object[] args = {hours, minutes, seconds};
        return formatter.format("%02d:%02d:%02d", args).toString();
    }
}
