// Stand-in for an SDK reporter (not served here) under the name the app's code gives it: report(owner, params) sends
// one set of parameters; with no SDK there is nowhere to send them.
package app.reporting;

import java.util.HashMap;

public class ParamsReporter {
    public static void report(ParamsReporter owner, HashMap<?, ?> params) {
    }
}
