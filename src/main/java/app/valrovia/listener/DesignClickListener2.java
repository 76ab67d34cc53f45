/*
 * Click listener for AddDesignActivity whose action chooses between taking a photo and opening
 * BrowseDesignActivity. The photo path logs an event and takes the photo at once if camera
 * permission is granted. Without permission, it shows an explaining popup when the system says a
 * rationale is due, and otherwise asks for the permission directly.
 */
package app.valrovia.listener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import analytics.AnalyticsLogger;
import app.picker.CameraPermissionPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import com.vk.valrovia.ui.AddDesignActivity;
import com.vk.valrovia.ui.BrowseDesignActivity;

public final class DesignClickListener2 implements View.OnClickListener {
    public final int action;
    public final AddDesignActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddDesignActivity addDesignActivity = this.activity;
                int roomTypeCode = AddDesignActivity.NO_ROOM_TYPE;
                AnalyticsLogger.logEvent("RedecorateClickAddPhotoCamera");
                if (ContextCompat.checkSelfPermission(addDesignActivity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    // shouldShowRequestPermissionRationale is true after the user has denied the
                    // permission once without choosing not to be asked again. The popup gets a
                    // CameraPermissionCallback4 bound to this activity.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(addDesignActivity, "android.permission.CAMERA")) {
                        PopupInfo dialogOptions = new PopupInfo();
                        // Back press and touching outside both dismiss the popup. These options
                        // are set on popupInfo before show() is called.
                        dialogOptions.isDismissOnBackPressed = dialogOptions.isDismissOnTouchOutside = Boolean.valueOf(true);
                        BasePopupView baseDialog = new CameraPermissionPopup(addDesignActivity, new CameraPermissionCallback4(addDesignActivity));
                        baseDialog.popupInfo = dialogOptions;
                        baseDialog.show();
                        return;
                    }

                    // settingsPermissionCode is the request code, so the answer comes back to the
                    // activity's onRequestPermissionsResult with that code. takePhoto is not
                    // called on this path.
                    ActivityCompat.requestPermissions(addDesignActivity, new String[]{"android.permission.CAMERA"}, addDesignActivity.settingsPermissionCode);
                    return;
                }

                addDesignActivity.takePhoto();
                return;
            default:
                AddDesignActivity designActivity = this.activity;
                int noRoomTypeCode = AddDesignActivity.NO_ROOM_TYPE;
                AnalyticsLogger.logEvent("ClickRedecorateFailurePageDesignIdeas");
                designActivity.startActivity(new Intent(designActivity, BrowseDesignActivity.class));
                return;
        }
    }

    public DesignClickListener2(AddDesignActivity redecorateActivity, int i) {
        this.action = i;
        this.activity = redecorateActivity;
    }
}
