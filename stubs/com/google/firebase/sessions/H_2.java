// Stand-in for Firebase Sessions' SessionEvents (short name com.google.firebase.sessions.H_2; Firebase is not served
// here): b is its JSON encoder, a(event) the event as JSON text.
package com.google.firebase.sessions;

public class H_2 {
    public static final Encoder b = event -> "{}";

    public interface Encoder {
        String a(Object event);
    }

    /** The sessions component made for the app; with no sessions SDK served, the app itself stands for it. */ public static Object a(com.google.firebase.FirebaseApp app) { return app; }
}
