// Stand-in for the XPopup popup base the app names popup.CenterFixedPopup (not served here): a
// popup that is not a CenterPopupView and keeps its base offset when the keyboard opens (see
// DelayedInterstitialLoadTaskSpthree), with the SmartDragLayout its content sits in. Subclasses set
// their click listeners in bindClicks, which runs once the layout is inflated.
package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.widget.SmartDragLayout;

public abstract class CenterFixedPopup extends BasePopupView {
    protected SmartDragLayout dragLayout;

    public CenterFixedPopup(Context context) {
        super(context);
    }

    /** Sets the popup's click listeners; its views exist by then. */
    protected void bindClicks() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bindClicks();
    }
}
