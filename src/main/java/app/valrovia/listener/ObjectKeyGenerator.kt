/*
 * Combines string helpers with several callbacks whose behaviour depends on kind. The secondary
 * constructors drop their arguments and only fix kind to 4, 3 or 11. For kind 11, apply encodes a
 * sessions event as UTF-8 bytes; for kind 9 it forwards to sdk.ad.b_2.J; otherwise it returns
 * true. The FeatureManager callback runs b3.a_2 work only when the feature is enabled. The
 * extractor factory returns the FLAC constructor only when that library reports it is available.
 */
package app.valrovia.listener

import android.util.Log
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.vk.valrovia.ui.EditRoomActivity
import dialogs.ActionDialog
import guard.ReflectionGuard
import java.lang.reflect.Constructor

class ObjectKeyGenerator(val kind: Int) : ActionDialog.OnActionListener, ListenerSet.Event<AnalyticsListener>,
    com.applovin.impl.h3_2.a_2, p.a_2, FeatureManager.Callback, Transformer<Any?, Any?>, f4.f_2.a_2.a_3 {

    constructor(event: AnalyticsListener.EventTime, loadInfo: LoadEventInfo, mediaData: MediaLoadData) : this(4)

    constructor(event: AnalyticsListener.EventTime, label: String, start: Long, end: Long) : this(3)

    constructor(source: com.google.firebase.sessions.k_2) : this(11)

    companion object {
        @JvmStatic
        fun joinWithComma(sequences: Array<CharSequence>): String {
            val builder = StringBuilder()
            if (sequences.isNotEmpty()) {
                builder.append(sequences[0])
                for (i in 1 until sequences.size) {
                    builder.append(",")
                    builder.append(sequences[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun getFromEnd(i: Int, list: List<*>): Any? {
            // i counts from the end, so i must lie between 1 and size; i = 1 gives the last
            // element.
            return list[list.size - i]
        }

        @JvmStatic
        fun prefixInt(i: Int, str: String): String {
            // prefixInt(3, "x") gives "3x".
            return "" + i + str
        }

        @JvmStatic
        fun concatWithLong(s: String, s1: String, l: Long): String {
            // The long goes between the two strings: ("a", "b", 5) gives "a5b".
            return StringBuilder(s).append(l).append(s1).toString()
        }

        @JvmStatic
        fun concatBuilder(s: String, sb: StringBuilder): String {
            return StringBuilder(s).append(sb).toString()
        }

        // Reports the error message to the component and starts a message with the given prefix
        @JvmStatic
        fun logErrorAndBuild(
            throwable: Throwable,
            component: com.mbridge.msdk.video.bt.component.a_2,
            o: Any?,
            s: String
        ): StringBuilder {
            component.a(o, throwable.message)
            return StringBuilder(s)
        }
    }

    override fun a(o: Any?): Any? {
        // o must be a Long or null.
        return com.applovin.impl.j3_2.b(o as Long?)
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            9 -> return com.applovin.impl.sdk.ad.b_2.J(o as com.applovin.impl.v4_2?)
            11 -> {
                val event = o as com.google.firebase.sessions.G_2
                val s: String = com.google.firebase.sessions.H_2.b.a(event)
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                return s.toByteArray(Charsets.UTF_8)
            }
            else -> {
                // Any other kind only casts o to Void? and reports true.
                o as Void?
                return true
            }
        }
    }

    // Nothing to do for this action
    override fun onAction() {
        val tag = EditRoomActivity.TAG_NONE
    }

    override fun onCompleted(enabled: Boolean) {
        // The work runs only when enabled and the guard check allows it; any throwable goes to
        // ReflectionGuard instead of propagating.
        if (enabled && !ReflectionGuard.isBlocked(b3.a_2::class.java)) {
            try {
                // b is set before a.b() runs, so it stays true even when that call throws.
                b3.a_2.b = true
                b3.a_2.a.b()
            } catch (th: Throwable) {
                ReflectionGuard.handleFailure(b3.a_2::class.java, th)
            }
        }
    }

    // The listener has no work for either event kind
    override fun invoke(o: AnalyticsListener) {
    }

    // Loads the FLAC extractor only when its native library is available
    override fun a(): Constructor<out Extractor>? {
        // Reflection keeps the FLAC extension optional. isAvailable is invoked with a null
        // receiver, and only a result equal to true counts; if the classes are absent,
        // ClassNotFoundException leaves this method.
        if (true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null)
        ) {
            // Returns the FlacExtractor constructor that takes a single int.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }
}
