/*
 * Dialog button handler that passes the dialog and the clicked button index, together with a
 * stored target, to one of two static handlers chosen by kind.
 */
package app.background;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsResult;

import com.applovin.impl.p0_2;
import com.inmobi.media.rc;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;


    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 needs a JsResult target and every other kind needs a Uri; a wrong pairing throws
        // ClassCastException only when the button is clicked.
        switch (kind) {
            case 0:
                rc.b((JsResult) target, dialogInterface, i);
                return;
            default:
                p0_2.e((Uri) target, dialogInterface, i);
        }
    }
}
