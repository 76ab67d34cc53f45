// Stand-in for Firebase Sessions' SessionEvent (short name com.google.firebase.sessions.G_2; Firebase is not served
// here): a session event to be sent.
package com.google.firebase.sessions;

public class G_2 {
}
