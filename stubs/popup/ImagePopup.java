// Stand-in for the XPopup popup kind the app names popup.ImagePopup (XPopup is not served here): the in-tree code only tests for it.
package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class ImagePopup extends BasePopupView {
    public ImagePopup(Context context) {
        super(context);
    }
}
