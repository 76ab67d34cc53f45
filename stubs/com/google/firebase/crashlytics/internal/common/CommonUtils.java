// Stand-in for the Firebase Crashlytics class of this name (not served here): only the members the in-tree code calls.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class CommonUtils {
    /** Reads the whole stream as text. */
    public static String i(InputStream is) {
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /** Closes c if it is not null; a failure to close is logged with message, not thrown. */
    public static void b(Closeable c, String message) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
