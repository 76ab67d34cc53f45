// Stand-in for the Facebook SDK's AttributionIdentifiers (short name a_2; the Facebook SDK is not served here).
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    /** The advertiser id; none is read without the SDK. */
    public String a() {
        return null;
    }

    public static final class a_3 {
        /** The identifiers for the app; without the SDK there are none. */
        public static a_2 a(Context context) {
            return null;
        }
    }
    /** Whether ad tracking is limited. */ public boolean e;
}
