// Stand-in for kotlinx.coroutines' internal thread-context helpers (short package J8; internal to the library, so
// not callable here): with no thread-context elements to apply, there is nothing to set or restore.
package J8

import kotlin.coroutines.CoroutineContext

object ThreadContextHelper {
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? = null

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    }
}
