// Stand-in for androidx.activity's internal EdgeToEdgeImpl under its short name v_2 (internal to the library, so not
// callable here): c adjusts the window's layout for a display cutout.
package androidx.activity;

import android.view.Window;

public interface v_2 {
    void c(Window window);
}
