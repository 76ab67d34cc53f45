/*
 * Combines TeaState and Annotated, adding an optional signature string, a matches check and
 * hashCode.
 */
package reflect

interface Declaration<T> : TeaState, Annotated {
    fun getSignature(): String?
    fun matches(obj: Any?): Boolean
    override fun hashCode(): Int
}
