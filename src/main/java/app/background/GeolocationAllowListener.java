/*
 * Dialog click handler that stores a WebView geolocation callback and its origin, then on click
 * passes both, along with the dialog and the button index, to one static handler.
 */
package app.background;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.rc;

public final class GeolocationAllowListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;


    public GeolocationAllowListener(String str, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        rc.a(callback, origin, dialogInterface, i);
    }
}
