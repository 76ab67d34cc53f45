/*
 * Runs deferred work: the payload is cast to the type its kind selects and handed to one private
 * helper per kind. Kinds 0 to 16 each map to a fixed type, and every other value falls to the
 * DeferrableSurface branch. A kind paired with the wrong payload type fails with
 * ClassCastException only when run() executes, not at construction. Kind 0 scrolls the AI
 * assistant message area to the bottom. The other kinds call into SDK entry points or change state
 * held by the payload.
 */
package app.valrovia.listener

import android.content.SharedPreferences
import android.view.View
import androidx.camera.camera2.internal.ProcessingCaptureSession
import androidx.camera.core.impl.DeferrableSurface
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.facebook.appevents.FlushReason
import com.ironsource.Cb
import com.ironsource.Uf
import com.ironsource.ka
import com.ironsource.l6_2
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vk.valrovia.ui.AiAssistantActivity
import app.ui.binding.AbstractRoomStyleListBinding
import com.vungle.ads.internal.session.UnclosedAdDetector

/**
 * 按 kind 把 payload 交给对应目标执行的 Runnable。
 */
class DispatchRunnable3: Runnable {
    val payload: Any
    val kind: Int
    /**
     * Sets kind to 3, so the target is always routed to the branch that casts it on to
     * com.facebook.e_2.e_3.
     */
    constructor(target: com.facebook.e_2.b_2, start: Long, end: Long) {
        kind = 3
        payload = target
    }
    /**
     * Copies type into kind without a check, so callers must pair each kind with a payload of its
     * expected type.
     */
    constructor(target: Any, type: Int) {
        payload = target
        kind = type
    }
    override fun run() {
        when (kind) {
            0 -> { assistantRun(payload as AiAssistantActivity) }
            1 -> { assistantRun1(payload as com.inmobi.media.U0_2) }
            2 -> { assistantRun2(payload as com.google.android.exoplayer2.ui.b_2) }
            3 -> { assistantRun3(payload as com.facebook.e_2.b_2) }
            4 -> { assistantRun4(payload as UnclosedAdDetector) }
            5 -> { assistantRun5(payload as com.applovin.impl.adview.a_2) }
            6 -> { assistantRun6(payload as MaxFullscreenAdImpl.b_2) }
            7 -> { assistantRun7(payload as com.applovin.impl.s1_2) }
            8 -> { assistantRun8(payload as FlushReason) }
            9 -> { assistantRun9(payload as String) }
            10 -> { assistantRun10(payload as Uf) }
            11 -> { assistantRun11(payload as l6_2) }
            12 -> { assistantRun12(payload as ka) }
            13 -> { assistantRun13(payload as com.ironsource.y2_2) }
            14 -> { assistantRun14(payload as ShowOperationState) }
            15 -> { assistantRun15(payload as Cb) }
            16 -> { assistantRun16(payload as r4.f_2) }
            else -> {assistantRun17(payload as DeferrableSurface)}
        }
    }
}

private fun assistantRun(activity: AiAssistantActivity) {
    // 消息区域滚动到底部
    val binding: AbstractRoomStyleListBinding = (activity.binding as AbstractRoomStyleListBinding)
    binding.scrollView.fullScroll(View.FOCUS_DOWN)
}

private fun assistantRun1(listenerHolder: com.inmobi.media.U0_2) {
    com.inmobi.media.M0_2.a(listenerHolder)
}

private fun assistantRun2(listener: com.google.android.exoplayer2.ui.b_2) {
    listener.f(false)
}

/**
 * The second cast means a b_2 that is not also an e_3 throws ClassCastException before b() is
 * reached.
 */
private fun assistantRun3(listener: com.facebook.e_2.b_2) {
    (listener as com.facebook.e_2.e_3).b()
}

private fun assistantRun4(detector: UnclosedAdDetector) {
    UnclosedAdDetector.c(detector)
}

private fun assistantRun5(presenter: com.applovin.impl.adview.a_2) {
    com.applovin.impl.adview.a_2.u(presenter)
}

private fun assistantRun6(listener: MaxFullscreenAdImpl.b_2) {
    MaxFullscreenAdImpl.b_2.d(listener)
}

private fun assistantRun7(listener: com.applovin.impl.s1_2) {
    com.applovin.impl.s1_2.F(listener)
}

private fun assistantRun8(flush: FlushReason) {
    // Does nothing when i3.a_2.b returns true for f_2. Otherwise any Throwable from f_2.d is
    // caught and passed to i3.a_2.a with the class, so it never escapes run().
    if (i3.a_2.b(com.facebook.appevents.f_2::class.java)) {
        return
    }

    try {
        com.facebook.appevents.f_2.d(flush)
    } catch (th: Throwable) {
        i3.a_2.a(com.facebook.appevents.f_2::class.java, th)
    }
}

private fun assistantRun9(value: String) {
    if (i3.a_2.b(com.facebook.appevents.p_2::class.java)) {
        return
    }

    try {
        // p_2.a.b() is called first only while the p_2.d flag reads false, so it precedes the
        // preference write.
        if (!com.facebook.appevents.p_2.d.get()) {
            com.facebook.appevents.p_2.a.b()
        }

        // When p_2.c is null the throw lands in the surrounding catch, which reports it through
        // i3.a_2.a like any other failure.
        val prefs: SharedPreferences = com.facebook.appevents.p_2.c
            ?: throw UninitializedPropertyAccessException("lateinit property sharedPreferences has not been initialized")
        val editor = prefs.edit()
        // The new string replaces any earlier value under this key. apply() updates memory at once
        // and writes to disk in the background.
        editor.putString("com.facebook.appevents.UserDataStore.internalUserData", value)
        editor.apply()
    } catch (th: Throwable) {
        i3.a_2.a(com.facebook.appevents.p_2::class.java, th)
    }
}

private fun assistantRun10(listener: Uf) {
    Uf.j(listener)
}

private fun assistantRun11(listener: l6_2) {
    l6_2.I(listener)
}

private fun assistantRun12(videoAssetCache: ka) {
    com.ironsource.u1_2.f(videoAssetCache)
}

private fun assistantRun13(controller: com.ironsource.y2_2) {
    com.ironsource.y2_2.O(controller)
}

private fun assistantRun14(op: ShowOperationState) {
    ShowOperationState.a(op)
}

private fun assistantRun15(listener: Cb) {
    InterstitialAdLoader.b(listener)
}

private fun assistantRun16(counter: r4.f_2) {
    // Every read and write of l and k happens while holding counter.a's monitor. If l is set,
    // nothing changes. Otherwise k drops by one: from 1 to 0 calls a(), from 0 to -1 passes a new
    // IllegalStateException to b, and from 3 to 2 does nothing more.
    synchronized(counter.a) {
        if (counter.l) {
            return
        }

        counter.k--
        if (counter.k <= 0) {
            if (counter.k < 0) {
                counter.b(IllegalStateException())
            } else {
                counter.a()
            }
        }
    }
}

private fun assistantRun17(surface: DeferrableSurface) {
    // Removes the surface from the collection held in ProcessingCaptureSession.n.
    ProcessingCaptureSession.n.remove(surface)
}
