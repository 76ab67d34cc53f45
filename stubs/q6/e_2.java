// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (Firebase is not served here) under the name
// the app's code gives it: only the members the app's activate step reads.
package q6;

import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class e_2 {
    /** The fetched-configs cache: c = the cached task, b = its storage. */
    public final CacheClient d = new CacheClient();
    /** The A/B testing client, or null when A/B testing is absent. */
    public AbTesting b;
    /** The rollouts publisher. */
    public final Rollouts l = new Rollouts();

    public static class CacheClient {
        public Task<?> c;
        public final Storage b = new Storage();
    }

    public static class Storage {
        /** Clears the stored configs. */
        public void a() {
        }
    }

    public static class AbTesting {
        /** Replaces the active experiments; nothing to replace without A/B testing. */
        public void b(List<Map<String, String>> experiments) throws AbtException {
        }
    }

    public static class Rollouts {
        public final StateFactory b = new StateFactory();
        public final Executor c = Runnable::run;
        public final Set<Subscriber> d = new LinkedHashSet<>();
    }

    /** A rollouts-state subscriber, told each published state on the rollouts executor. */
    public interface Subscriber {
        void onRolloutsStateChanged(Object rolloutsState);
    }

    public static class StateFactory {
        /** The rollouts state of the container; no rollouts without the SDK. */
        public Object a(b_2 container) throws FirebaseRemoteConfigException {
            return new Object();
        }
    }

    /** Each experiment of the JSON array as a string map. */
    public static List<Map<String, String>> f(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            Map<String, String> map = new HashMap<>();
            JSONObject json = experiments.getJSONObject(i);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
