// Stand-in for the Facebook SDK's blocklisted-events manager (app events are not served): the event names that the
// app settings block, and whether blocking is on.
package features;

import java.util.HashSet;
import java.util.Set;

public final class FeatureBlocklist {
    public static final FeatureBlocklist instance = new FeatureBlocklist();
    public static boolean enabled;
    public static Set<String> entries = new HashSet<>();
}
