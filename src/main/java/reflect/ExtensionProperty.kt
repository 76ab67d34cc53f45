/*
 * A property that is both receiver-based and a plain property descriptor.
 */
package reflect

interface ExtensionProperty<T, V> : ReceiverProperty<T, V>, PropertyDescriptor<V>
