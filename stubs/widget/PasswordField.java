// Stand-in for Material's password-toggle end-icon delegate (com.google.android.material.textfield, package-private,
// not reachable from here): only the members the app calls. input = the text field's EditText, refresh() = refreshIconState.
package widget;

import android.widget.EditText;

public class PasswordField {
    public EditText input;

    public void refresh() {
    }
}
