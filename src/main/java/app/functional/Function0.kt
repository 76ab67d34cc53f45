/*
 * Declares a callable with no parameters, invoked as f(), returning R.
 */
package app.functional

interface Function0<R> : Function<R> {
    abstract operator fun invoke(): R
}
