/*
 * Combines version extraction, a cursor test, executor supply and feature callbacks in one
 * mode-keyed object. extract turns the installer package name into a version string, apply reports
 * whether a cursor has rows, and create hands out a scheduled executor. Only onCompleted and
 * invoke read mode: when enabled, mode 5 sets a flag and every other mode configures the trigger
 * manager's state and endpoint. The companion supplies string, span, flag and Glide request
 * helpers.
 */
package app.debug

import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackListener

import appcontext.AppContextClient

import com.google.firebase.components.ComponentContainer as ComponentLookup
import com.google.firebase.components.ComponentFactory as InstanceFactory

import guard.ReflectionGuard as CrashGuard

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation as DecoderEvaluation

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as EventStore

import com.bumptech.glide.load.resource.bitmap.CenterCrop as DefaultTransformation

import com.google.android.exoplayer2.source.MediaLoadData as MediaInfo

import com.google.firebase.platforminfo.LibraryVersionComponent as VersionComponent

import com.google.android.exoplayer2.util.ListenerSet as ListenerRegistry

import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions as RequestConfig

import android.content.Context
import android.database.Cursor
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.util.Pair

import com.facebook.appevents.gps.ara.GpsAraTriggersManager
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Format as J_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar

import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

internal class TaggedLogger : VersionComponent.VersionExtractor<Context>, InstanceFactory<Any>, FeatureManager.Callback,
    EventStore.Function<Any?, Any?>, ListenerRegistry.Event<Any>,
    com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference {

    // Selects which of the merged callback behaviours this instance provides.
    @JvmField
    val mode: Int

    /**
     * Any mode but 5 sends onCompleted to the trigger-manager setup.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    // The arguments are not kept; only the mode is fixed.
    constructor(eventTime: PlaybackListener.EventTime, format: J_2, evaluation: DecoderEvaluation) {
        // Mode 8 matches invoke's first branch; onCompleted treats it like every mode other than
        // 5.
        this.mode = 8
    }

    // The arguments are not kept; only the mode is fixed.
    constructor(eventTime: PlaybackListener.EventTime, mediaInfo: MediaInfo) {
        this.mode = 9
    }

    companion object {
        @JvmStatic
        fun combineFlags(flag1: Int, flag2: Int, flag3: Int): Int {
            // Bit 0x80 is always set, and OR ignores overlap, e.g. 0x01, 0x02 and 0x04 give 0x87.
            return flag1 or flag2 or flag3 or 0x80
        }

        @JvmStatic
        fun concatStrings(str1: String?, str2: String?): StringBuilder {
            // Returns the builder rather than a String so callers can keep appending; nulls become
            // "null".
            val sb = StringBuilder()
            sb.append(str1)
            sb.append(str2)
            return sb
        }

        // Fails with the same message a Kotlin not-null expression check would produce.
        @JvmStatic
        fun buildRequest(request: RequestConfig, flag: Boolean, method: String?): BaseRequestOptions<*> {
            // Glide's two-argument transform is not public: a required transformation is
            // transform, an optional one optionalTransform.
            val result: BaseRequestOptions<*>? =
                if (flag) request.transform(DefaultTransformation()) else request.optionalTransform(DefaultTransformation())
            // For example, a method of "transform" gives "transform must not be null".
            if (result == null) {
                throw NullPointerException("$method must not be null")
            }
            return result
        }

        @JvmStatic
        fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            // start is inclusive and end exclusive; flags set whether text inserted at the edges
            // joins the span, and offsets outside the text make setSpan throw.
            builder.setSpan(StyleSpan(style), start, end, flags)
        }

        @JvmStatic
        fun addPairTo(str1: String?, str2: String?, list: ArrayList<Pair<String?, String?>>) {
            // android.util.Pair accepts nulls, so either string may be null.
            list.add(Pair(str1, str2))
        }

        @JvmStatic
        fun logBoolean(tag: String?, builder: StringBuilder, value: Boolean) {
            // Appends "true" or "false" to the caller's builder, which keeps that text afterwards.
            builder.append(value)
            Log.i(tag, builder.toString())
        }
    }

    override fun extract(context: Context): String {
        // A null installer, as when none is recorded, gives an empty string without calling the
        // registrar.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun apply(o: Any?): Any? {
        // Casting throws for a non-Cursor; the boxed result is true only when at least one row
        // exists, and the cursor is not closed here.
        return (o as Cursor).count > 0
    }

    override fun create(container: ComponentLookup): Any {
        // The container is not used; the cast throws if the field supplies something other than a
        // ScheduledExecutorService.
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
    }

    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            5 -> {
                if (enabled) {
                    com.facebook.d_2.p = true
                }
            }
            else -> {
                if (enabled) {
                    // A blocked class is skipped; the three fields are set in order, so a throw
                    // partway leaves the earlier ones set and goes to handleThrowable.
                    if (!CrashGuard.isBlocked(GpsAraTriggersManager::class.java)) {
                        try {
                            GpsAraTriggersManager.c = true
                            GpsAraTriggersManager.d = AppContextClient(com.facebook.d_2.a())
                            GpsAraTriggersManager.e = "https://www." + com.facebook.d_2.s +
                                "/privacy_sandbox/mobile/register/trigger"
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(GpsAraTriggersManager::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun invoke(listener: Any) {
        val playbackListener = listener as PlaybackListener
        when (mode) {
            8 -> playbackListener.javaClass
            else -> playbackListener.javaClass
        }
    }

    /**
     * No resources are held, so releasing does nothing.
     */
    override fun release() {}
}
