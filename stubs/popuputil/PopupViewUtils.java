// Stand-in for the XPopup helper the app names popuputil.PopupViewUtils (XPopup is not served here): the base offset
// a popup moves by when the keyboard opens, and the text fields inside a view.
package popuputil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

public final class PopupViewUtils {
    public static int defaultOffset = 0;

    /** Adds every EditText under the view, depth first, to the list. */
    public static void collectEditTexts(ArrayList<EditText> fields, View view) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectEditTexts(fields, group.getChildAt(i));
            }
        }
    }
}
