/*
 * Property descriptor that is also a two-argument function from D and E to V.
 */
package reflect

import app.functional.Function2

interface Invokable<D, E, V> : PropertyDescriptor<V>, Function2<D, E, V> {
    fun getAccessor()
}
