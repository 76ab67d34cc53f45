/*
 * Describes a callable function, exposing its inline, external, operator, infix and suspend
 * modifier flags.
 */
package reflect

import kotlin.Function

interface FunctionDescriptor<R> : CallableDescriptor<R>, Function<R> {
    fun isInline(): Boolean
    fun isExternal(): Boolean
    fun isOperator(): Boolean
    fun isInfix(): Boolean
    override fun isSuspend(): Boolean
}
