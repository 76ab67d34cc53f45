// Stand-in for the XPopup popup kind the app names popup.FullScreenPopup (XPopup is not served here): the in-tree code only tests for it.
package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class FullScreenPopup extends BasePopupView {
    public FullScreenPopup(Context context) {
        super(context);
    }
}
