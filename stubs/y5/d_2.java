// Stand-in for Material's clear-text end-icon delegate (com.google.android.material.textfield, package-private, not
// reachable from here; y5.d_2 is the name the app's code gives it): only the members the app calls.
// i = the text field's EditText, p() = refresh the end icon after the text changed.
package y5;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void p() {
    }
}
