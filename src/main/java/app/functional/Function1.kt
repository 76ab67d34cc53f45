/*
 * Declares a callable taking one P1 argument and returning R.
 */
package app.functional

interface Function1<P1, R> : Function<R> {
    abstract operator fun invoke(p1: P1): R
}
