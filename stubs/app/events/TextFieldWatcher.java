// Stand-in for the Facebook SDK's automatic-advanced-matching view observer (app events are not served): a text field
// it watches gives nothing to match without the SDK's rules.
package app.events;

import android.widget.EditText;

public class TextFieldWatcher {
    public void watch(EditText view) {
    }
}
