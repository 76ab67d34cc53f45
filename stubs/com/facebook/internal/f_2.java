// Stand-in for the Facebook SDK's FacebookDialogFragment under its short name f_2 (not served here): only the members the app's code calls.
package com.facebook.internal;

import android.app.Activity;

public class f_2 {
    /** The activity the dialog is shown in, null when it has none. */
    public Activity activity;
}
