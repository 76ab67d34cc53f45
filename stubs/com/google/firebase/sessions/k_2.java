// Stand-in for Firebase Sessions' event sender (short name com.google.firebase.sessions.k_2; Firebase is not served
// here): only its type is named by the app.
package com.google.firebase.sessions;

public class k_2 {
}
