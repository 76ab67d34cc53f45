// Stand-in for the XPopup popup kind the app names popupview.KeyboardAwarePopup (XPopup is not served here): the in-tree code only tests for it.
package popupview;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class KeyboardAwarePopup extends BasePopupView {
    public KeyboardAwarePopup(Context context) {
        super(context);
    }
}
