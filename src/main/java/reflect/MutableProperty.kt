package reflect

import kotlin.Unit
import app.functional.Function1

/**
 * Represents a mutable property with a getter and a setter.
 */
interface MutableProperty<V> : Getterable<V>, PropertyDescriptor<V> {
    val setter: SetterDescriptor<V>

    /**
     * Sets the property to the given [value].
     */
    fun set(value: V)
    /**
     * The setter takes a V and returns Unit, mirroring set(value).
     */
    interface SetterDescriptor<V> : FunctionVariant<V>, Function1<V, Unit>
}
