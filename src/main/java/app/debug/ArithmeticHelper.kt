/*
 * Combines several unrelated callback roles in one object whose integer mode picks the behaviour
 * of onCompleted and invoke. The other overrides ignore mode. extract reports the device form
 * factor from system features, create hands out a scheduled executor, and fromBundle rebuilds one
 * of four rating types from radix-36 keys. When a feature check completes and is enabled,
 * onCompleted does one of three things: sets a flag, sends a cloudbridge settings request, or
 * starts the reporting monitor and its periodic checker once. The companion holds small
 * arithmetic, layout and string-building helpers used independently of any instance.
 */
package app.debug

import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackListener

import com.google.firebase.components.ComponentContainer as ComponentLookup
import com.google.firebase.components.ComponentFactory as InstanceFactory

import guard.ReflectionGuard as CrashGuard

import android.util.Log

import monitoring.PeriodicChecker
import monitoring.ReportingMonitor

import com.google.firebase.platforminfo.LibraryVersionComponent as VersionComponent

import com.google.android.exoplayer2.util.Assertions as Checks
import com.google.android.exoplayer2.util.ListenerSet as ListenerRegistry

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.widget.RelativeLayout

import com.alipay.dexpatch.m.DexPatchLogger
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.facebook.internal.o_2
import com.facebook.n_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.Player
import com.google.firebase.concurrent.ExecutorsRegistrar

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import org.json.JSONException

/**
 * Only onCompleted and invoke read mode, so one instance can serve as extractor, factory or bundle
 * creator whatever its mode.
 */
internal class ArithmeticHelper : VersionComponent.VersionExtractor<Context>, InstanceFactory<Any>, FeatureManager.Callback,
    ListenerRegistry.Event<Any>, Bundleable.Creator<Bundleable> {

    // Selects which of the merged callback behaviours this instance provides.
    @JvmField
    val mode: Int

    /**
     * Any mode other than 3 and 11 sends onCompleted to the reporting-monitor branch.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    // The arguments are not kept; only the mode is fixed.
    constructor(index: Int, eventTime: PlaybackListener.EventTime, flag: Boolean) {
        // Mode 7 takes the else branch in both onCompleted and invoke.
        this.mode = 7
    }

    // The arguments are not kept; only the mode is fixed.
    constructor(eventTime: PlaybackListener.EventTime, commands: Player.Commands) {
        // Mode 6 matches invoke's first branch; onCompleted treats it like every mode other than 3
        // and 11.
        this.mode = 6
    }

    companion object {
        @JvmStatic
        fun scaleAndOffset(value: Int, multiplier: Int, addend: Int, divisor: Int): Int {
            // Integer arithmetic: the product can overflow and the division truncates toward zero,
            // e.g. (7, 3, 2, 4) gives (21 + 2) / 4 = 5; a divisor of 0 throws ArithmeticException.
            return (value * multiplier + addend) / divisor
        }

        @JvmStatic
        fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
            val params = RelativeLayout.LayoutParams(width, height)
            // The one-argument addRule is for rules that need no anchor view, such as alignment to
            // the parent.
            params.addRule(rule)
            return params
        }

        @JvmStatic
        fun concatMixed(prefix: String, number: Int, middle: String?, number2: Int, suffix: String?): String {
            // Null parts are appended as the text "null", e.g. ("w", 3, null, 4, "px") gives
            // "w3null4px".
            return StringBuilder(prefix).append(number).append(middle).append(number2).append(suffix).toString()
        }

        @JvmStatic
        fun appendTwo(builder: StringBuilder, str1: String?, str2: String?): String {
            // Appends to the caller's builder, so the result includes its earlier contents and the
            // builder keeps the new text.
            builder.append(str1)
            builder.append(str2)
            return builder.toString()
        }

        @JvmStatic
        fun logElapsedTime(tag: String?, builder: StringBuilder, startTime: Long) {
            // startTime must come from elapsedRealtime too; that clock keeps counting through deep
            // sleep, so e.g. a start of 1000 and an end of 1250 append 250.
            val endTime = SystemClock.elapsedRealtime()
            builder.append(endTime - startTime)
            DexPatchLogger.info(tag, builder.toString())
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, str1: String?, str2: String?, str3: String?, str4: String?) {
            // Mutates the caller's builder and returns nothing; nulls are appended as "null".
            builder.append(str1)
            builder.append(str2)
            builder.append(str3)
            builder.append(str4)
        }
    }

    override fun extract(context: Context): String {
        // Checks run in order and the first match wins, so a device reporting both television and
        // watch features yields "tv"; embedded is tested only from API 26, and otherwise, or with
        // nothing matched, the result is empty.
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            "auto"
        } else if (Build.VERSION.SDK_INT < 26 || !context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            ""
        } else {
            "embedded"
        }
    }

    override fun create(container: ComponentLookup): Any {
        // The container is not used; a value that is not a ScheduledExecutorService throws
        // ClassCastException at the cast.
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }

    // Key 0 holds the rating type; keys 1 and 2 hold the rating's values.
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Keys are indexes written in radix 36, so 0, 1 and 2 become "0", "1" and "2"; a missing
        // type reads as -1 and ends in the exception below.
        val ratingType = bundle.getInt(Integer.toString(0, 36), -1)
        if (ratingType != 0) {
            if (ratingType != 1) {
                if (ratingType != 2) {
                    if (ratingType != 3) {
                        // Reached for any type outside 0 to 3, including the -1 default.
                        throw IllegalArgumentException(TimeUtil.appendNumber(ratingType, "Unknown RatingType: "))
                    }
                    Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3)
                    // Key 1 says whether the thumb was rated; key 2 is read only then.
                    if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                        return ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false))
                    }
                    return ThumbRating()
                }
                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2)
                // Missing max stars default to 5, and a value of -1, also the default when absent,
                // means unrated, so a bundle holding only type 2 gives StarRating(5).
                val maxStars = bundle.getInt(Integer.toString(1, 36), 5)
                val f = bundle.getFloat(Integer.toString(2, 36), -1.0f)
                return if (f == -1.0f) StarRating(maxStars) else StarRating(maxStars, f)
            }
            Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1)
            // A -1 value, present or defaulted, produces an unrated PercentageRating.
            val f2 = bundle.getFloat(Integer.toString(1, 36), -1.0f)
            return if (f2 == -1.0f) PercentageRating() else PercentageRating(f2)
        }
        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0)
        // As for thumbs, key 1 marks a rated heart and only then is key 2 read.
        if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            return HeartRating(bundle.getBoolean(Integer.toString(2, 36), false))
        }
        return HeartRating()
    }

    override fun onCompleted(enabled: Boolean) {
        // A false enabled does nothing in any branch.
        when (mode) {
            3 -> {
                if (enabled) {
                    com.facebook.d_2.o = true
                }
            }
            11 -> {
                if (enabled) {
                    // tag is cast to String in both log calls, so a non-String value throws
                    // ClassCastException, which the JSONException handler does not catch.
                    val tag = com.facebook.appevents.cloudbridge.b_2.b
                    val loggingBehavior = LoggingBehavior.APP_EVENTS
                    try {
                        val callback = com.facebook.appevents.cloudbridge.a_2()
                        // GET request to the cloudbridge settings path appended to the d_2.b()
                        // result, with the a_2 object passed as its callback.
                        val request = com.facebook.e_2(
                            null,
                            com.facebook.d_2.b() + "/cloudbridge_settings", null, HttpMethod.GET, callback, 32
                        )
                        o_2.a_2.b(loggingBehavior, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        // Only JSONException is caught; anything else thrown while building or
                        // sending the request reaches the caller.
                        request.d()
                    } catch (e: JSONException) {
                        o_2.a_2.b(loggingBehavior, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", Log.getStackTraceString(e))
                    }
                }
            }
            else -> {
                if (enabled) {
                    // Locking on the class serializes concurrent completions, and getAndSet(true)
                    // lets the start-up below run at most once even if onCompleted fires
                    // repeatedly.
                    synchronized(ReportingMonitor::class.java) {
                        // A blocked class skips the whole start-up; any Throwable inside goes to
                        // handleThrowable instead of the caller, and started stays true.
                        if (!CrashGuard.isBlocked(ReportingMonitor::class.java)) {
                            try {
                                if (!ReportingMonitor.started.getAndSet(true)) {
                                    // Pending reports are sent only when n_2.c() is true, and
                                    // always before periodic checking is scheduled.
                                    if (n_2.c()) {
                                        ReportingMonitor.sendPendingReports()
                                    }
                                    if (!CrashGuard.isBlocked(PeriodicChecker::class.java)) {
                                        try {
                                            // Zero initial delay runs checkTask at once, then 500
                                            // ms after each run ends; a scheduling failure goes to
                                            // the PeriodicChecker guard and does not undo
                                            // ReportingMonitor's start.
                                            PeriodicChecker.executor.scheduleWithFixedDelay(
                                                PeriodicChecker.checkTask, 0L, 500L, TimeUnit.MILLISECONDS
                                            )
                                        } catch (e: Throwable) {
                                            CrashGuard.handleThrowable(PeriodicChecker::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(ReportingMonitor::class.java, e)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invoke(listener: Any) {
        // Throws ClassCastException unless the listener is an AnalyticsListener; neither branch
        // calls it.
        val playbackListener = listener as PlaybackListener
        when (mode) {
            6 -> playbackListener.javaClass
            else -> playbackListener.javaClass
        }
    }
}
