// Stand-in for the XPopup popup kind the app names popupview.BottomSheetPopup (XPopup is not served here): the in-tree code only tests for it.
package popupview;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class BottomSheetPopup extends BasePopupView {
    public BottomSheetPopup(Context context) {
        super(context);
    }
}
