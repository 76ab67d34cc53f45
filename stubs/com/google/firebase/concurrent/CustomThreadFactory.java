// Stand-in for Firebase's CustomThreadFactory (firebase-common's executors are not served here): the priority and
// StrictMode policy its threads run under.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public class CustomThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
