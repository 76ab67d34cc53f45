/*
 * Same shape as the allow listener: the stored callback, the origin, the dialog and the button
 * index are passed on click to a different static handler of the same class.
 */
package app.background;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.rc;

public final class GeolocationDenyListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;


    public GeolocationDenyListener(String str, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        rc.b(callback, origin, dialogInterface, i);
    }
}
