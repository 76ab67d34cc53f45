// Stand-in for kotlinx.coroutines' internal StackFrameContinuation (short name r_2; internal to the library): passes
// results on to uCont while running in context.
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class r_2<T>(private val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T> {
    override fun resumeWith(result: Result<T>) {
        uCont.resumeWith(result)
    }
}
