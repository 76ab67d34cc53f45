// Stand-in for the Facebook SDK's app-event filter manager (the Facebook SDK is not served here). Only the members the
// app calls: the two rule lists, the flag that filtering is on, and loading the rules from the app settings text
// (a JSON object whose keys name events: keys with a non-empty "restrictive_param" go to the primary list, the others
// to the secondary list).
package events.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventFilterManager {
    public static boolean enabled;
    public static final EventFilterManager instance = new EventFilterManager();
    public static final List<String> primaryRules = new ArrayList<>();
    public static final List<String> secondaryRules = new ArrayList<>();

    private EventFilterManager() {
    }

    public void loadRules(String rules) {
        if (rules == null || rules.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(rules);
            primaryRules.clear();
            secondaryRules.clear();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject rule = json.optJSONObject(key);
                if (rule != null && rule.optJSONObject("restrictive_param") != null) {
                    primaryRules.add(key);
                } else {
                    secondaryRules.add(key);
                }
            }
        } catch (JSONException ignored) {
            // Malformed settings leave both lists empty.
        }
    }
}
