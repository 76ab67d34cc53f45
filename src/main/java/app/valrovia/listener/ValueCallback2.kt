/*
 * A single Function1 that acts as one of four callbacks chosen by type. It either removes a decor
 * element from CornerActivity, unlocks a Mutex, returns the result of v_2.d, or stores a value
 * into a shared Ref.ObjectRef; only the v_2 branch returns something other than Unit.
 */
package app.valrovia.listener

import app.common.CapturedValue
import com.ironsource.C8_2
import com.ironsource.sdk.controller.v_2
import com.vk.valrovia.ui.CornerActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class ValueCallback2(val target: Any?, val type: Int) : Function1<Any?, Any?> {

    /**
     * This constructor fixes type to 1 and drops continuation, so instances built from a Mutex
     * always take the unlock branch.
     */
    constructor(mutex: Mutex, continuation: Any?) : this(mutex as Any?, 1)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val activity = target as CornerActivity
                val key = p1 as String

                // The key is removed before updateDecorativeList, so the refreshed list no longer
                // shows it.
                activity.selectedDecorElements.remove(key)
                activity.updateDecorativeList()
                return Unit
            }

            1 -> {
                val thisRef = target as Mutex
                val throwable = p1 as Throwable

                // unlock(null) releases the mutex without an owner check; kotlinx Mutex throws
                // IllegalStateException if it is not locked at this point.
                thisRef.unlock(null)
                return Unit
            }

            2 -> {
                val controller = target as v_2
                val typedO = p1 as C8_2

                return v_2.d(controller, typedO)
            }

            else -> {
                // Any type other than 0, 1 or 2 writes p1 into the ObjectRef, so code that
                // captured the same ref reads the new value through element.
                val objRef = target as Ref.ObjectRef<Any?>
                val value = p1 as CapturedValue

                // Update reference value
                objRef.element = value
                return Unit
            }
        }
    }
}
