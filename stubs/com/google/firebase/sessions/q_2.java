// Stand-in for Firebase's cross-process lock (short name com.google.firebase.sessions.q_2; Firebase is not served
// here): one process runs here, so the lock is a plain object released by b().
package com.google.firebase.sessions;

import android.content.Context;

public class q_2 {
    public static q_2 a(Context context) {
        return new q_2();
    }

    public void b() {
    }
}
