// Stand-in for the Facebook SDK's WebDialog under its short name A_2 (not served here): only the members the app's code calls.
package com.facebook.internal;

import android.os.Bundle;
import com.facebook.FacebookException;

public class A_2 {
    /** Told when the dialog completes, with its values or its error. */
    public interface b_2 {
        void b(Bundle values, FacebookException error);
    }
}
