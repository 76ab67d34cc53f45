/*
 * Exposes one wrapped object through five unrelated callback interfaces. Each override casts
 * target to the type that method needs and delegates to it. A target of the wrong type therefore
 * fails with ClassCastException only when that particular method is called, not at construction.
 */
package app.futures.compat

import android.app.Activity
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.impl.v4_2
import com.facebook.FacebookException
import com.facebook.internal.A_2
import com.google.common.util.concurrent.ListenableFuture
import executor.ExecutorProvider
import futureutil.FutureUtils
import guard.SyncGuard
import mapping.Mapper
import worker.TaskRunner

/**
 * Shared callback; each interface method treats [target] as the object it belongs to.
 */
class ForwardingCallback(@JvmField val target: Any?) : CallbackToFutureAdapter.Resolver<Any?>, SyncGuard.Section,
    Mapper, com.applovin.impl.sdk.c_2.b_2, A_2.b_2 {

    override fun a(value: com.applovin.impl.sdk.c_2.a_2?) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2?, value)
    }

    override fun apply(o: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.v(target as com.applovin.impl.sdk.ad.b_2?, o as v4_2?)
    }

    /**
     * Links the completer to the wrapped future through FutureUtils.propagate, with a false flag,
     * on the shared executor. The returned string becomes the adapter's debug tag in the resulting
     * future's toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val future = target as ListenableFuture<*>?
        FutureUtils.propagate(false, future, completer, ExecutorProvider.get())
        return "nonCancellationPropagating[$future]"
    }

    override fun b(bundle: Bundle?, e: FacebookException?) {
        // A null activity ends the call without setting a result or finishing.
        val activity: Activity = (target as com.facebook.internal.f_2).activity ?: return
        val intent = activity.intent
        // A null error yields RESULT_OK and any error yields RESULT_CANCELED. setResult must run
        // before finish so the result reaches the calling activity.
        activity.setResult(
            if (e == null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            com.facebook.internal.p_2.e(intent, bundle, e)
        )
        activity.finish()
    }

    /**
     * Runs the task synchronously on the calling thread and reports no value.
     */
    override fun execute(): Any? {
        (target as TaskRunner).task.run()
        return null
    }
}
