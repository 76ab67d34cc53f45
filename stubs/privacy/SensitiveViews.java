// Stand-in for the Facebook SDK's SensitiveUserDataUtils (app events are not served): password and personal-data
// text fields are sensitive.
package privacy;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class SensitiveViews {
    public static boolean isSensitive(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        int type = ((TextView) view).getInputType();
        int variation = type & InputType.TYPE_MASK_VARIATION;
        int cls = type & InputType.TYPE_MASK_CLASS;
        // Only the input type decides here; the SDK also checks the shown text, such as card
        // numbers by checksum.
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                || variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                || cls == InputType.TYPE_CLASS_PHONE
                || (cls == InputType.TYPE_CLASS_NUMBER && (type & InputType.TYPE_NUMBER_VARIATION_PASSWORD) != 0);
    }
}
