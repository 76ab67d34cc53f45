/*
 * One function type with four behaviours picked by mode, each casting arg and value differently:
 * matching a message by content, removing an accessory and rebuilding the list adapter, producing
 * a SharedPreferences migration list, or pruning heartbeat sets to today's record.
 */
package app.valrovia.listener

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.adapters.TextItemAdapter
import com.google.firebase.datastorage.JavaDataStorage
import com.vk.valrovia.data.db.MessageModel
import com.vk.valrovia.ui.CornerActivity
import heartbeat.HeartbeatStorage
import java.util.Collections
import java.util.Objects

class TaskFunction(private val arg: Any?, private val mode: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val content = arg as String
            val model = value as MessageModel
            // Exact, case-sensitive equality with arg.
            model.content == content
        }
        1 -> {
            val activity = arg as CornerActivity
            val item = value as String
            val mutableList = activity.selectedAccessories
            mutableList.remove(item)
            // Each item click builds a fresh mode-1 function, so clicking removes that item and
            // rebinds the list from a copy of selectedAccessories.
            activity.binding.listView.adapter = TextItemAdapter(
                mutableList.toList(),
                { item: String -> TaskFunction(activity, 1).invoke(item) }
            )
            Unit
        }
        2 -> {
            val dataStore = arg as JavaDataStorage
            val context = value as Context
            val key = dataStore.b
            // Returns a one-element list wrapping a SharedPreferencesMigration for the given
            // context.
            listOf(SharedPreferencesMigration(context, key))
        }
        else -> {
            val codec = arg as HeartbeatStorage
            val store = value as MutablePreferences
            val k = HeartbeatStorage.countKey
            var count = 0L

            for (entry in store.asMap().entries) {
                val s: Preferences.Key<*> = entry.key
                val v = entry.value
                // Non-set entries, including the Long count stored under countKey, are skipped.
                if (v !is Set<*>) continue
                val timestamp = System.currentTimeMillis()
                val record = codec.formatDate(timestamp)
                // Sets lacking today's formatted date are removed; the rest are cut to that single
                // record and counted.
                if (record !in v) {
                    store.remove(s)
                    continue
                }
                // 只保留当天的记录
                val filtered: Set<String> = Collections.unmodifiableSet(hashSetOf(Objects.requireNonNull(record)))
                store[s as Preferences.Key<Set<String>>] = filtered
                count++
            }

            // Example: with three set keys, two of them holding today's record, those two are
            // trimmed, the third is removed and countKey becomes 2; zero matches remove countKey.
            if (count == 0L) {
                store.remove(k)
            } else {
                store[k as Preferences.Key<Long>] = count
            }
            null
        }
    }
}
