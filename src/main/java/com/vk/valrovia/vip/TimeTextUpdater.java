/*
 * Kotlin function object that takes a Long millisecond value, formats it as HH:MM:SS through
 * DurationFormatter and shows it in the wrapped TextView. A null value leaves the text unchanged,
 * and it always returns Unit.
 */
package com.vk.valrovia.vip;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeTextUpdater implements Function1<Long, Unit> {
    public final TextView textView;

    public TimeTextUpdater(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final Unit invoke(Long remaining) {
        Long value = remaining;
        if (value != null) {
            String formatted = DurationFormatter.formatDuration(value.longValue());
            textView.setText(formatted);
        }
        return Unit.INSTANCE;
    }
}
