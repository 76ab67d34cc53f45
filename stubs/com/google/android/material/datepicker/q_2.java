// Stand-in for Material's MaterialDatePicker internals (short name com.google.android.material.datepicker.q_2; the
// members the app reaches are private in the served Material library): B the confirm button, z the header toggle
// (calendar/text input), o the input mode (0 calendar, 1 text), c() the date selector (u0 = selection complete),
// g(toggle) updates the toggle's description, f() shows the picker content for the current mode.
package com.google.android.material.datepicker;

import android.view.View;
import com.google.android.material.internal.CheckableImageButton;

public class q_2 {
    public View B;
    public CheckableImageButton z;
    public int o;
    private Selector selector = () -> false;

    public Selector c() {
        return selector;
    }

    public void g(CheckableImageButton toggle) {
    }

    public void f() {
    }

    /** The picker's date selector. */
    public interface Selector {
        boolean u0();
    }
}
