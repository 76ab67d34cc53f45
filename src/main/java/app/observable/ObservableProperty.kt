package app.observable

import reflect.PropertyDescriptor

/**
 * Implements the core logic of a property delegate for a read/write property that calls callback functions on changes.
 *
 * @constructor Creates an observable property with the given initial value.
 * @param value the initial value of the property.
 */
abstract class ObservableProperty<V>(private var value: V) : ReadWriteProperty<Any?, V> {

    /**
     * The callback to be called before the property changes its value.
     *
     * @param property the reflected description of the property being changed.
     * @param oldValue the old value of the property.
     * @param newValue the new value of the property.
     * @return `true` if the value of the property can be changed to the [newValue], `false` otherwise.
     */
    open fun beforeChange(property: PropertyDescriptor<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback to be called after the property changed its value.
     *
     * @param property the reflected description of the property being changed.
     * @param oldValue the old value of the property.
     * @param newValue the new value of the property.
     */
    open fun afterChange(property: PropertyDescriptor<*>, oldValue: V, newValue: V): Unit {}

    /**
     * Shows the current value, read without calling any callback.
     */
    override fun toString(): String = "ObservableProperty(value=$value)"

    open fun getValue(thisRef: Any?, property: PropertyDescriptor<*>): V = value

    open fun setValue(thisRef: Any?, property: PropertyDescriptor<*>, value: V) {
        val oldValue = this.value
        // A false from beforeChange leaves the old value in place and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        // oldValue was captured before assignment, so afterChange sees both values.
        afterChange(property, oldValue, value)
    }
}
