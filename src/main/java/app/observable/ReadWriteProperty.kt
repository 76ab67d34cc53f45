/*
 * Declares an empty interface with two type parameters, which ObservableProperty implements.
 */
package app.observable

interface ReadWriteProperty<T, V>
