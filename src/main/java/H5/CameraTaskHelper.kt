/*
 * Adapts platform services to interfaces. CamcorderProfile lookups pass straight through, and a
 * stack-trace trimmer caps runs of repeated frame blocks. The companion bridges a Play services
 * Task into a suspend call: it returns at once if the task is done and otherwise suspends, handing
 * the continuation to a completion listener. It also starts a suspend block in a new context
 * without dispatching while thread-context state is swapped in and restored.
 */
package H5

import J8.ThreadContextHelper

import N8.ContinuationCompleteListener
import N8.DirectExecutor

import Z5.CamcorderSource
import t.StackCompressor

import android.media.CamcorderProfile

import com.google.android.gms.tasks.Task

import java.util.HashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.internal.r_2
import kotlinx.coroutines.suspendCancellableCoroutine

class CameraTaskHelper : CamcorderSource, StackCompressor {

    override fun getCamcorderProfile(id: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(id, quality)
    }

    override fun hasCamcorderProfile(id: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(id, quality)
    }

    /**
     * Removes repeated sequences of frames, keeping at most 10 repetitions in a row.
     * Returns the given array if nothing was removed.
     */
    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // lastIndexes remembers where each frame was last seen. Seeing it again gives a candidate
        // block of length index - previousIndex, accepted only if the next length frames equal the
        // previous length frames.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(stacktrace.size)
        var trimmedSize = 0
        var repeatCount = 1
        var index = 0
        while (index < stacktrace.size) {
            val element = stacktrace[index]
            val previousIndex = lastIndexes[element]
            var lastIndex = index
            var repeated = false
            if (previousIndex != null) {
                val length = index - previousIndex
                if (index + length <= stacktrace.size) {
                    var offset = 0
                    while (offset < length && stacktrace[previousIndex + offset] == stacktrace[index + offset]) offset++
                    if (offset >= length) {
                        // Each matched block is skipped as a whole, but only nine repeats after
                        // the original are copied, so runs cap at ten blocks: fifteen identical
                        // frames trim to ten.
                        if (repeatCount < 10) {
                            System.arraycopy(stacktrace, index, trimmed, trimmedSize, length)
                            trimmedSize += length
                            repeatCount++
                        }
                        lastIndex = length - 1 + index
                        repeated = true
                    }
                }
            }
            // A frame that does not start a repeated block is kept and resets the run count.
            if (!repeated) {
                trimmed[trimmedSize] = stacktrace[index]
                trimmedSize++
                repeatCount = 1
                lastIndex = index
            }
            lastIndexes[element] = index
            index = lastIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        // When nothing was dropped the input array itself is returned, so A B A B C comes back
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        return if (trimmedSize < stacktrace.size) result as Array<StackTraceElement> else stacktrace
    }

    companion object {
        /**
         * Await for this task sync or asynchronously, depending on the task state.
         * @return the task result
         * @throws Exception if the task failed
         */
        @JvmStatic
        suspend fun <T> Task<T>.awaitTask(): T {
            // A completed task is resolved without suspending: a failure rethrows its exception, a
            // cancelled task throws CancellationException, otherwise the result is cast to T
            // unchecked.
            if (isComplete) {
                val e = exception
                return if (e == null) {
                    @Suppress("UNCHECKED_CAST")
                    if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
                    else result as T
                } else {
                    throw e
                }
            }

            // The listener is registered on DirectExecutor with the cancellable continuation
            // stored in it.
            return suspendCancellableCoroutine { cont ->
                val listener = ContinuationCompleteListener()
                listener.continuation = cont
                addOnCompleteListener(DirectExecutor.INSTANCE, listener as com.google.android.gms.tasks.OnCompleteListener<T>)
            }
        }

        /**
         * Runs [block] with [value] in [newContext] without dispatching,
         * with the thread context of [countOrElement] applied meanwhile.
         */
        @JvmStatic
        suspend fun <T, V> withContextUndispatched(
            newContext: CoroutineContext,
            value: V,
            countOrElement: Any?,
            block: suspend (V) -> T
        ): T = suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldValue = ThreadContextHelper.updateThreadContext(newContext, countOrElement)
            // The context is restored in finally, so it resets whether the block returns, suspends
            // or throws. Only the part of the block that runs inside this call sees the updated
            // context.
            try {
                block.startCoroutineUninterceptedOrReturn(value, r_2(uCont, newContext))
            } finally {
                ThreadContextHelper.restoreThreadContext(newContext, oldValue)
            }
        }
    }
}
