/*
 * Sends analytics events to the mPaaS logging service. It builds a random user id that is kept in
 * shared preferences and attaches it to the logger on init. It then turns each event's JSON
 * parameters into a string map before logging. Callers get the shared instance from getInstance
 * and call init with the Application before report.
 */
package fakegps.vt.lib.reporter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.core.MP;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

class AlipayController {
    /**
     * Key under which the generated user id is stored in the "ALIYUN" preferences file.
     */
    public static String ALIYYUN_USER_ID = "ALIYYUN_USER_ID";

    private static volatile AlipayController dataRangersController;

    public AlipayController() {}

    /**
     * Copies each top-level JSON entry into a map by calling toString on its value, so numbers and
     * nested objects arrive as text, for example {"n":5} becomes n to "5". A JSONException is
     * rethrown unchecked.
     */
    public static Map<String, String> JsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = null;
            try {
                value = json.get(key).toString();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Builds a string by drawing each character on its own from the 62 letters and digits, using
     * SecureRandom. A length of 0 gives an empty string.
     */
    public static String generateRandomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder result = new StringBuilder(length);
        Random random = new SecureRandom();

        for (int i = 0; i < length; i++) {
            int randomIndex = random.nextInt(chars.length());
            result.append(chars.charAt(randomIndex));
        }

        return result.toString();
    }

    /**
     * The first call creates a 32-character id and stores it. Later calls read the stored value
     * back, so the id stays stable across app restarts until the app data is cleared.
     */
    public static String getAliyyunUserId(Application context) {
        SharedPreferences prefs = context.getSharedPreferences("ALIYUN", Context.MODE_PRIVATE);
        String googleRewriteUserId = prefs.getString(ALIYYUN_USER_ID, null);

        if (googleRewriteUserId == null) {
            googleRewriteUserId = AlipayController.generateRandomString(32);
            prefs
                .edit()
                .putString(ALIYYUN_USER_ID, googleRewriteUserId)
                .apply();  // same as commit but written in the background
        }

        return googleRewriteUserId;
    }

    // double-checked locking to ensure thread-safe singleton implementation without synchronization
    // for every access of the instance
    public static AlipayController getInstance() {
        if (dataRangersController == null) {
            synchronized (AlipayController.class) {
                if (dataRangersController == null) {
                    dataRangersController = new AlipayController();
                }
            }
        }
        return dataRangersController;
    }

    /**
     * MP.init runs first, and only then is the logger context given the stored user id.
     */
    public void init(Application context) {
        MP.init(context);

        String googleRewriteUserId = getAliyyunUserId(context);
        LoggerFactory.getLogContext().setUserId(googleRewriteUserId);
    }

    /**
     * Logs the raw event, then converts the parameters, then checks the id. A null or empty
     * eventId produces a warning and no event, even though the parameters have already been
     * converted.
     */
    public void report(String eventId, JSONObject paramsObj) {
        final String TAG = "MPLogger";
        Log.v("reportLab-ali", eventId + "  " + paramsObj);

        Map<String, String> params = JsonToMap(paramsObj);
        if (TextUtils.isEmpty(eventId)) {
            LoggerFactory.getTraceLogger().warn(TAG, "logId can't be empty!");
            return;
        }
        LoggerFactory.getMpaasLogger().event(eventId, null, params);
    }
}
