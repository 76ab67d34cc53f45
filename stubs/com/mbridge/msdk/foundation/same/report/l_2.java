// Stand-in for a Mintegral SDK internal (not served; the obfuscated name is the one the app's code uses): a report
// keyed by its name, built by its builder b_2.
package com.mbridge.msdk.foundation.same.report;

public class l_2 {
    public final String key;

    l_2(String key) {
        this.key = key;
    }

    public static final class b_2 {
        private final String key;

        public b_2(String key) {
            this.key = key;
        }

        public l_2 a() {
            return new l_2(key);
        }
    }
}
