/*
 * Annotated element exposing an optional declaration, its value parameters and a synthetic flag.
 */
package reflect

interface Signature : Annotated {
    fun getSignature(): Declaration<*>?

    fun getParameters(): List<ValueParameter>
    fun isSynthetic(): Boolean
}
