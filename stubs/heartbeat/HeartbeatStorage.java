// Stand-in for Firebase's heartbeat storage (com.google.firebase.heartbeatinfo.HeartBeatInfoStorage; Firebase is not
// served here): only the members the app uses, the key of the stored heartbeat count and the date format of a
// heartbeat record (UTC day, yyyy-MM-dd).
package heartbeat;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HeartbeatStorage {
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("fire-count");

    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
