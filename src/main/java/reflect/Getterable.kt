package reflect

import app.functional.Function0

/**
 * A property read with no arguments; invoking it returns V.
 */
interface Getterable<V> : PropertyDescriptor<V>, Function0<V> {
    val getter: Getter<V>
    val delegate: Any?

    /**
     * Returns the value of this property.
     */
    fun get(): V
    interface Getter<V> : PropertyDescriptor.Accessor<V>, Function0<V>
}
