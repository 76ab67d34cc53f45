// Stand-in for com.facebook.internal.WebDialog of the Facebook SDK (not served here): only the members the app calls.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }
}
