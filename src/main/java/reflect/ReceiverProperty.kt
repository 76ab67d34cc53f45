/*
 * Property descriptor invocable as a one-argument function from receiver T to V.
 */
package reflect

import app.functional.Function1

interface ReceiverProperty<T, V> : PropertyDescriptor<V>, Function1<T, V> {
    fun getGetter()
}
