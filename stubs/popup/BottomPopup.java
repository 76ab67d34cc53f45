// Stand-in for the XPopup popup kind the app names popup.BottomPopup (XPopup is not served here): the in-tree code only tests for it.
package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class BottomPopup extends BasePopupView {
    public BottomPopup(Context context) {
        super(context);
    }
}
