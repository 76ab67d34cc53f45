/*
 * Gathers many unrelated callback and factory interfaces on one object whose integer kind chooses
 * the branch for the methods that need one. apply runs a transport-context query for kind 6, and
 * fromBundle rebuilds a track selection override for kind 3; every other kind takes the fallback
 * branch. The two secondary constructors discard their arguments and only fix kind at 9 or 10. The
 * companion object holds stateless string-building and logging helpers, while the JSON parser and
 * the filter-rule loader ignore kind and depend only on their inputs and shared static state.
 */
package app.valrovia.listener

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader

import androidx.recyclerview.widget.RecyclerView

import app.fenvalin.manager.FenvaLinManager
import app.logging.DebugLog
import androidx.arch.core.util.Function as ValueMapper
import com.alipay.mobile.common.logging.api.TraceLogger
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import crashlytics.model.RolloutAssignment
import crashlytics.model.RolloutVariant
import crashreport.ReportJsonTransform
import guard.ReflectionGuard
import events.filter.EventFilterManager
import firebase.components.ComponentContainer
import firebase.components.ComponentFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ListenerSet
import queue.TaskQueue
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import transport.cursor.TransportContextListReader
import transport.persistence.EventStore

import java.io.IOException

import com.google.android.gms.internal.measurement.zzlm

/**
 * kind is fixed at construction and no method changes it, so one instance always takes the same
 * branch in apply and fromBundle.
 */
class DebugLogHelper(val kind: Int) : FenvaLinManager.AdDismissListener, PurchasesUpdatedListener,
    Bundleable.Creator<Bundleable>, FailureListener, ReportJsonTransform.ObjectParser,
    EventStore.Function<Any?, Any?>, TaskQueue.EntryHandler, ListenerSet.Event<AnalyticsListener>,
    ValueMapper<Any?, Any?>, FeatureManager.Callback, ComponentFactory<Any> {

    constructor(code: Int, time: Long, eventTime: AnalyticsListener.EventTime?) : this(9)

    constructor(
        eventTime: AnalyticsListener.EventTime?,
        format: Format?,
        evaluation: DecoderReuseEvaluation?
    ) : this(10)

    companion object {
        @JvmStatic
        fun computeSize(value: Int, extra: Int, extra2: Int): Int {
            // Adds both extras to whatever zzlm.zzz returns for value; the sum wraps on Int
            // overflow, as Kotlin arithmetic does.
            return zzlm.zzz(value) + extra + extra2
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            // RecyclerView.exceptionLabel() is package-private; this is the text it gives.
        builder.append(" " + view.toString() + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
            // Returns the builder's whole content, including anything it held before, and the
            // label stays appended in the caller's builder.
            return builder.toString()
        }

        @JvmStatic
        fun concatUri(prefix: String, uri: Uri?): String {
            // A null uri is appended as the text "null", so concatUri("x", null) gives "xnull".
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        fun appendInterned(builder: StringBuilder, value: String, suffix: String?): String {
            // Interning returns the pooled copy of value, so the appended text is the same either
            // way. A null suffix is appended as "null", and the full builder text is returned.
            builder.append(value.intern())
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun logInfo(value: String?, prefix: String, logger: TraceLogger, tag: String?) {
            // The message is prefix followed by value. A null value becomes the text "null", so
            // prefix "id=" gives "id=null".
            logger.info(tag, prefix + value)
        }

        @JvmStatic
        fun appendAndLog(builder: StringBuilder, flag: Boolean) {
            // The flag appends as "true" or "false", and the full builder text is printed, not
            // just the flag.
            builder.append(flag)
            DebugLog.print(builder.toString())
        }
    }

    override fun onFailure(e: Exception): Unit {
    }

    override fun onCompleted(enabled: Boolean): Unit {
        // Nothing happens unless the callback reports the feature enabled.
        if (enabled) {
            // If the class is blocked, the whole load is skipped. The guard is checked again for
            // the instance below.
            if (!ReflectionGuard.isBlocked(EventFilterManager::class.java)) {
                try {
                    // Rules load only while the filter is off. Once enabled is true, later
                    // callbacks do nothing.
                    if (!EventFilterManager.enabled) {
                        val manager = EventFilterManager.instance
                        if (!ReflectionGuard.isBlocked(manager)) {
                            try {
                                // Settings are looked up for the current Facebook application id.
                                // A null result leaves the rule lists as they were.
                                val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                if (settings != null) {
                                    manager.loadRules(settings.restrictiveDataSetting)
                                }
                            } catch (e: Throwable) {
                                // Errors are passed to ReflectionGuard instead of escaping the
                                // callback.
                                ReflectionGuard.handleThrowable(manager, e)
                            }
                        }
                        // Runs even when the instance was blocked or the settings query failed.
                        // enabled becomes true only if at least one rule list is non-empty, so
                        // when both stay empty the next enabled callback tries the load again.
                        EventFilterManager.enabled =
                            !EventFilterManager.primaryRules.isEmpty() || !EventFilterManager.secondaryRules.isEmpty()
                    }
                } catch (th: Throwable) {
                    // Any failure, including one from reading the flag or the rule lists, goes to
                    // the guard with the class as target instead of leaving the callback.
                    ReflectionGuard.handleThrowable(EventFilterManager::class.java, th)
                }
            }
        }
    }

    override fun invoke(listener: AnalyticsListener): Unit {
    }

    override fun apply(input: Any?): Any? {
        // For kind 6 the input must be a SQLiteDatabase, and any other kind casts it to the
        // fallback's input type. A mismatch throws ClassCastException.
        return when (kind) {
            // Selects each transport context that has at least one event, listed once through
            // distinct. The cursor and a TransportContextListReader are handed to tryWithCursor to
            // build the returned list.
            6 -> EventStore.tryWithCursor(
                (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ),
                TransportContextListReader()
            ) as List<*>
            else -> com.applovin.impl.a3.h(input as com.applovin.impl.v4_2)
        }
    }

    /**
     * 日志埋点
     * @param billingResult billingResult
     * @param purchases list
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?): Unit {
        // Only the response code is logged, with this prefix and the Billing tag; the purchase
        // list is not read.
        CallbackHelper.logDebug(billingResult.getResponseCode(), "Purchase updated in splash: ", "Billing");
    }

    fun getScore(codecInfo: MediaCodecInfo): Int {
        // Codec names starting with OMX.google score 1 and all others score 0. For example,
        // OMX.google.x gives 1 and OMX.other.x gives 0.
        return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
    }

    override fun handle(entry: TaskQueue.Entry, queue: TaskQueue): Unit {
        // Runs the entry right away on the calling thread, without deferring it.
        entry.execute()
    }

    override fun onAdDismissed(): Unit {
    }

    override fun create(container: ComponentContainer): Any {
        return FirebaseSessionsRegistrar.a(container)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        // Reads one JSON object into a builder. Keys may come in any order, and unknown keys are
        // skipped with skipValue.
        val builder = RolloutAssignment.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            val name: String = reader.nextName()
            when (name) {
                "parameterKey" -> builder.parameterKey = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                "templateVersion" -> {
                    builder.templateVersion = reader.nextLong()
                    // Bit 1 of setFlags marks that templateVersion was read. The or keeps any bits
                    // already set, so flags 0 becomes 1.
                    builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                }
                "rolloutVariant" -> {
                    // The nested variant object is read completely, with its unknown keys skipped,
                    // before the outer loop resumes.
                    reader.beginObject()
                    var rolloutId: String? = null
                    var variantId: String? = null
                    while (reader.hasNext()) {
                        val name2: String = reader.nextName()
                        when (name2) {
                            "rolloutId" -> rolloutId = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                            "variantId" -> variantId = reader.nextString() ?: throw NullPointerException("Null variantId")
                            else -> reader.skipValue()
                        } // end when
                    } // end while
                    reader.endObject()
                    // Both ids are required, and the message names each missing one. A variant
                    // with only rolloutId throws "Missing required properties: variantId".
                    if (rolloutId == null || variantId == null) {
                        val sb = StringBuilder()
                        if (rolloutId == null) {
                            sb.append(" rolloutId")
                        }
                        if (variantId == null) {
                            sb.append(" variantId")
                        }
                        throw IllegalStateException("Missing required properties:" + sb)
                    }
                    builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                }
                "parameterValue" -> builder.parameterValue = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                else -> reader.skipValue()
            } // end when
        } // end while
        // Closing the object leaves the reader positioned after it before the assignment is built.
        reader.endObject()
        val assignment = builder.build()
        return assignment
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            3 -> {
                // Keys are Integer.toString(n, 36), which for 0 to 4 are just "0" to "4". A
                // missing int defaults to -1, which fails checkArgument, and a missing int array
                // throws NullPointerException at !!.
                val int: Int = bundle.getInt(Integer.toString(0, 36), -1)
                val int_array: IntArray? = bundle.getIntArray(Integer.toString(1, 36))
                val int_2: Int = bundle.getInt(Integer.toString(2, 36), -1)
                Assertions.checkArgument(int >= 0 && int_2 >= 0)
                DefaultTrackSelector.SelectionOverride(int, int_array!!, int_2)
            }
            else -> {
                // Each absent key falls back to the default written beside it, so an empty bundle
                // yields a configuration made entirely of those defaults.
                MediaItem.LiveConfiguration(
                    bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                    bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                    bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f))
            }
        }

    }
}
