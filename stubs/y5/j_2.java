// Stand-in for Material's dropdown-menu end-icon delegate (com.google.android.material.textfield, package-private,
// not reachable from here; y5.j_2 is the name the app's code gives it): only the members the app calls.
// h = the AutoCompleteTextView, m = the end icon's checked state, s(checked) = setEndIconChecked, t() = show or
// hide the dropdown.
package y5;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void s(boolean checked) {
        m = checked;
    }

    public void t() {
        if (h == null) {
            return;
        }
        if (h.isPopupShowing()) {
            h.dismissDropDown();
        } else {
            h.showDropDown();
        }
    }
}
