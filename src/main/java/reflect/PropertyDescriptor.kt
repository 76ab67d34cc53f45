package reflect

/**
 * Describes a property; flags report the lateinit and const modifiers.
 */
interface PropertyDescriptor<V> : CallableDescriptor<V> {
    val isLateinit: Boolean
    val isConst: Boolean

    /**
     * The accessor for a property.
     */
    interface Accessor<V> : FunctionDescriptor<V>
}
