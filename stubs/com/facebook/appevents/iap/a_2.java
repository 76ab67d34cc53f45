// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents.iap;

public final class a_2 {
    public static final a_2 a = new a_2();
    /** The in-app billing object; none without the billing service. */
    public static Object i;

    /** Logs the purchases as app events; app events are not sent here. */
    public static void a(a_2 owner, android.content.Context context, java.util.ArrayList<String> purchases, boolean subscription) {
    }
}
