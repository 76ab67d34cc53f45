/*
 * Narrows FunctionDescriptor to functions returning Unit while carrying a type parameter V.
 */
package reflect

import kotlin.Unit

interface FunctionVariant<V> : FunctionDescriptor<Unit>
