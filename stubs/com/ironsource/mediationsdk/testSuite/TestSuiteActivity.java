// Stand-in for ironSource's test-suite screen (the ironSource SDK is not served here): its task body, which has
// nothing to do without the SDK.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
    }
}
