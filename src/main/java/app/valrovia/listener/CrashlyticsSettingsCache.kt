/*
 * Holds one untyped store whose kind depends on the constructor: a passed value, an empty
 * LinkedHashSet, or the settings JSON file in the given cache directory. Each method casts store
 * to the kind it needs, so removeRoute works only after the no-argument constructor,
 * readCachedSettings only after the directory constructor, and get only when the passed value is a
 * j8.a_2 yielding a Context; other pairings throw ClassCastException.
 */
package app.valrovia.listener

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.internal.common.CommonUtils
import java.io.File
import java.io.FileInputStream
import java.util.LinkedHashSet
import org.json.JSONObject

class CrashlyticsSettingsCache : S3.b_2<Any> {
    val store: Any
    constructor(list: Any) {
        store = list
    }
    constructor() {
        store = LinkedHashSet<Any>()
    }
    constructor(cacheDirectory: W5.d_2) {
        store = File(cacheDirectory.c, "com.crashlytics.settings.json")
    }
    /**
     * Synchronized on this instance, so concurrent removeRoute calls never change the set at the
     * same time.
     */
    @Synchronized
    fun removeRoute(route: okhttp3.Route) {
        val set = store as LinkedHashSet<Any?>
        set.remove(route)
    }

    override fun get(): Any {
        val applicationContext : Context = (store as j8.a_2<*>).get() as Context
        return X3.s_2(applicationContext, "com.google.android.datatransport.events", X3.s_2.d)
    }

    /**
     * Returns the parsed settings, or null when the file is missing or reading or parsing throws;
     * nothing is rethrown.
     */
    fun readCachedSettings(): JSONObject? {
        var fis: FileInputStream? = null
        return try {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
            }
            val file = store as File
            if (file.exists()) {
                fis = FileInputStream(file)
                val settingsJson = CommonUtils.i(fis)
                // Malformed JSON makes JSONObject throw, and the catch below turns that into null.
                return JSONObject(settingsJson)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            // Runs on every path, handing CommonUtils.b the stream, which is still null when the
            // file did not exist.
            CommonUtils.b(
                fis,
                "Error while closing settings cache file."
            )
        }
    }
}
