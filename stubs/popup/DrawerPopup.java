// Stand-in for the XPopup popup kind the app names popup.DrawerPopup (XPopup is not served here): the in-tree code only tests for it.
package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class DrawerPopup extends BasePopupView {
    public DrawerPopup(Context context) {
        super(context);
    }
}
