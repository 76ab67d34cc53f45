/*
 * Serves several callback interfaces from one class, with kind choosing between behaviours where
 * they differ. fromBundle rebuilds either an ad playback state or a timeline period from a Bundle.
 * onCompleted starts a guarded feature when a feature check reports it enabled, and create
 * forwards a component container to a registrar. The companion holds small static helpers for
 * time, layout inflation, substring trimming, JSON lookup, map filling and error reporting.
 */
package app.ads.timing

import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.applovin.impl.sdk.utils.JsonUtils
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.gms.internal.ads.zzds
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.mbridge.msdk.foundation.tools.p0_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory as TeaState
import androidx.arch.core.util.Function as Mapper
import gating.GatedFeature
import guard.ReflectionGuard
import com.google.android.exoplayer2.util.ListenerSet as ListenerGroup
import org.json.JSONArray
import org.json.JSONObject
import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackListener
import com.google.android.exoplayer2.source.ads.AdPlaybackState as AdSchedule
import java.util.Date
import java.util.HashMap

/** Shared implementation of several callback interfaces; [kind] selects the behaviour where it differs. */
class ElapsedTimeClock(@JvmField val kind: Int) : Bundleable.Creator<Bundleable>, TeaState<Any?>, ListenerGroup.Event<Any>,
    FeatureManager.Callback, SuccessContinuation<Any?, Any?>, Mapper<Any?, Any?> {

    override fun create(input: ComponentContainer): Any? {
        return TransportRegistrar.c(input)
    }

    override fun fromBundle(bundle: Bundle): Bundleable =
        when (kind) {
            // Keys are field indices in base 36, e.g. 1 becomes "1". A missing group list gives an
            // empty array, and a missing key "3" gives -9223372036854775807 (Long.MIN_VALUE + 1).
            // AdPlaybackState's constructor over these fields is private, so its own CREATOR reads them.
            0 -> AdSchedule.CREATOR.fromBundle(bundle)

            else -> {
                // Missing keys fall back to window 0, duration -9223372036854775807, position 0
                // and placeholder false.
                val windowIndex = bundle.getInt(Integer.toString(0, 36), 0)
                val duration = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L)
                val position = bundle.getLong(Integer.toString(2, 36), 0L)
                val placeholder = bundle.getBoolean(Integer.toString(3, 36))
                val stateBundle = bundle.getBundle(Integer.toString(4, 36))
                // With no nested bundle under "4" the period gets AdSchedule.NONE. Otherwise the
                // nested bundle is read by the same CREATOR as kind 0.
                val state = if (stateBundle != null) AdSchedule.CREATOR.fromBundle(stateBundle) as AdSchedule else AdSchedule.NONE
                val period = Timeline.Period()
                // Both the id and the uid of the period are left null.
                period.set(null, null, windowIndex, duration, position, state, placeholder)
                period
            }
        }

    override fun onCompleted(enabled: Boolean) {
        // Nothing happens when enabled is false or when the guard blocks GatedFeature.
        if (enabled) {
            if (ReflectionGuard.isBlocked(GatedFeature::class.java)) return
            try {
                // The flag is set before start(), so if start() throws, the flag stays true and
                // the failure goes to handleFailure.
                GatedFeature.enabled = true
                GatedFeature.start()
            } catch (e: Throwable) {
                ReflectionGuard.handleFailure(GatedFeature::class.java, e)
            }
        }
    }

    override fun then(o: Any?): Task<Any?> {
        o as ConfigFetchHandler.FetchResponse?
        return Tasks.forResult(null)
    }

    override fun invoke(o: Any) {
        o as PlaybackListener
        when (kind) {
            4 -> {}
            else -> {}
        }
    }

    override fun apply(o: Any?): Any? {
        o as TotalCaptureResult?
        return null
    }

    companion object {
        /**
         * Returns wall-clock milliseconds since the epoch, so values shift if the device clock is
         * changed.
         */
        @JvmStatic
        fun currentTime(): Long = Date().time

        /**
         * Inflates using the context of viewGroup and attaches the view to container only when
         * attachToRoot is true.
         */
        @JvmStatic
        fun inflateView(viewGroup: ViewGroup, parameterName: String, @LayoutRes layoutId: Int, container: ViewGroup?, attachToRoot: Boolean): View =
            LayoutInflater.from(viewGroup.context).inflate(layoutId, container, attachToRoot)

        /**
         * Drops suffixLen characters from the start and i characters from the end. For example,
         * dropTrailing(2, 1, "abcdef") is substring(1, 4), which gives "bcd". A negative start or
         * crossed bounds throws StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun dropTrailing(i: Int, suffixLen: Int, string: String): String =
            string.substring(suffixLen, string.length - i)

        /**
         * A fresh empty JSONArray is handed to JsonUtils as the fallback value.
         */
        @JvmStatic
        fun getJsonArray(key: String, jsonObject: JSONObject): JSONArray? =
            JsonUtils.getJSONArray(jsonObject, key, JSONArray())

        @JvmStatic
        fun putIntPair(int2: Int, map: HashMap<String, Int>, key2: String, int1: Int, key1: String) {
            // key1 is written last, so when both keys are equal the map keeps int1.
            map[key2] = int2
            map[key1] = int1
        }

        @JvmStatic
        fun logError(message: String, tag: String, error: Throwable) {
            // The message and the throwable are joined with no separator. For example, "failed "
            // and IOException("x") give "failed java.io.IOException: x".
            p0_2.b(tag, "$message$error")
        }

        @JvmStatic
        fun appendAndReport(sb: StringBuilder, body: String, code: Int, prefix: String) {
            // body and code are appended to whatever sb already holds, and the whole buffer is
            // reported, earlier contents included.
            sb.append(body)
            sb.append(code)
            zzds.zzc(prefix, sb.toString())
        }
    }

    constructor(eventTime: PlaybackListener.EventTime, i: Int, l: Long, l1: Long) : this(5)
    constructor(eventTime: PlaybackListener.EventTime, output: Any?) : this(4)
}
