/*
 * Runs one deferred action picked by an integer kind on an untyped target, in the same way as
 * ActionRunnable but with its own set of branches: kinds 0 to 12, plus a final catch-all for a
 * capture session. Three branches carry real logic: writing marked keys to the store, attaching
 * click tracking to short-text views of an activity, and moving a Firebase installation on
 * according to its registration status. Each cast must match the target the creator supplied for
 * that kind.
 */
package app.ads.base

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.m_2
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallation
import com.inmobi.media.g0_2
import com.ironsource.Ae
import com.ironsource.Qf
import com.ironsource.cg
import com.ironsource.re
import com.vk.valrovia.ui.SplashActivity
import guard.ReflectionGuard
import loading.ResultLoader
import com.google.firebase.crashlytics.internal.metadata.UserMetadata as SessionMetadata
import media.MediaTask
import observer.ClickTracker
import observer.ViewObserver
import observer.ViewScanner
import privacy.SensitiveViews
import views.ActivityViews
import java.io.IOException

/** Runnable that performs one of several deferred actions on [target], selected by [kind]. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Unlike kind 0 in ActionRunnable, this cast is non-null, so a null target throws.
            0 -> (target as m_2).f()
            1 -> (target as SplashActivity).navigateToMain()
            2 -> g0_2.a(target as MediaTask?)
            3 -> {
                val host = target as SessionMetadata.SerializeableKeysMap
                var accumulator: Map<String, String>? = null
                host.pendingWrite.set(null)
                synchronized(host) {
                    // The mark on entries acts as a dirty flag. Under the lock, the map is copied
                    // and the mark cleared in one step, so a second run with no new changes finds
                    // it unmarked and writes nothing.
                    if (host.entries.isMarked) {
                        accumulator = host.entries.reference.asMap()
                        host.entries.set(host.entries.reference, false)
                    }
                }
                val keys = accumulator
                // The store write happens outside the lock and uses the copy taken above.
                if (keys != null) {
                    host.outer.store.writeKeys(host.outer.sessionId, keys, host.isInternal)
                }
            }
            4 -> {
                // Attach click tracking to the short-text views of the observed activity.
                val host = target as ViewObserver
                if (!ReflectionGuard.isBlocked(ViewObserver::class.java)) {
                    try {
                        val activityRef = host.activityRef
                        // The weak reference is read twice and both results are null-checked, so a
                        // collected activity skips the scan.
                        val rootView = ActivityViews.rootViewOf(activityRef.get() as Activity?)
                        val activity = activityRef.get() as Activity?
                        if (rootView != null && activity != null) {
                            val views = ViewScanner.collectViews(rootView)
                            for (child in views) {
                                val view = child as View
                                if (SensitiveViews.isSensitive(view)) {
                                    continue
                                }
                                val viewText = ViewScanner.textOf(view)
                                // Text of 1 to 300 characters qualifies. A 300-character label
                                // gets a tracker, while a 301-character or empty one does not.
                                if (viewText.isNotEmpty() && viewText.length <= 300) {
                                    ClickTracker.Binder.attach(view, rootView, activity.localClassName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // The Exception clause comes first, so ordinary exceptions are swallowed
                        // and only Errors and other non-Exception throwables reach handleFailure.
                        ReflectionGuard.handleFailure(ViewObserver::class.java, e)
                    }
                }
            }
            5 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl?)
            6 -> Ae.h(target as re?)
            7 -> Qf.f(target as Qf?)
            8 -> cg.c(target as cg?)
            9 -> com.ironsource.lifecycle.b_2.d(target as com.ironsource.lifecycle.b_2?)
            10 -> (target as ResultLoader.Callback).onSuccess(ResultLoader.Result())
            11 -> {
                val bind = target as com.google.firebase.installations.a_2
                // The block's value, from bind.c.c(), becomes authToken. The object from q_2.a may
                // be null; when it is present, b() is called on it in finally even if the read
                // throws.
                val authToken = synchronized(com.google.firebase.installations.a_2.m) {
                    val app = bind.a
                    app.checkNotDeleted()
                    val lock = com.google.firebase.sessions.q_2.a(app.applicationContext)
                    try {
                        bind.c.c()
                    } finally {
                        lock?.b()
                    }
                }
                var runtimeCache: com.google.firebase.installations.local.a_2
                try {
                    // REGISTER_ERROR and UNREGISTERED both go to h. Any other status continues
                    // only when d.a accepts it; otherwise the branch ends with no further call.
                    if (authToken.f() === PersistedInstallation.RegistrationStatus.REGISTER_ERROR || authToken.f() === PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        runtimeCache = bind.h(authToken)
                    } else {
                        if (!bind.d.a(authToken)) return
                        runtimeCache = bind.c(authToken)
                    }
                } catch (e: FirebaseInstallationsException) {
                    bind.i(e)
                    return
                }
                // e and l run before any status check, so they also receive a REGISTER_ERROR
                // result.
                bind.e(runtimeCache)
                bind.l(authToken, runtimeCache)
                if (runtimeCache.f() === PersistedInstallation.RegistrationStatus.REGISTERED) bind.k(runtimeCache.b)
                if (runtimeCache.f() === PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    bind.i(FirebaseInstallationsException())
                    return
                }
                // A REGISTER_ERROR result has already returned by this point. NOT_GENERATED and
                // ATTEMPT_MIGRATION end in i with an IOException, and any other value of c goes to
                // j.
                when (runtimeCache.c) {
                    PersistedInstallation.RegistrationStatus.NOT_GENERATED, PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION -> bind.i(
                        IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.")
                    )

                    else -> bind.j(runtimeCache)
                }
            }
            12 -> {
                // With no expanded action view this does nothing.
                (target as Toolbar).collapseActionView()
            }
            else -> {
                val session = target as CaptureSession
                synchronized(session.a) {
                    if (!session.b.isEmpty()) {
                        try {
                            // b is cleared in finally, so it is emptied even when n throws; the
                            // exception still propagates. All of this runs while holding the lock
                            // on a.
                            session.n(session.b)
                        } finally {
                            session.b.clear()
                        }
                    }
                }
            }
        }
    }
}
