// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (not served): the two dismiss switches the app sets.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
