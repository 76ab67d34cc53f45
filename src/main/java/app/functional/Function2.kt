/*
 * Declares a callable taking P1 and P2 arguments, returning R.
 */
package app.functional

interface Function2<P1, P2, R> : Function<R> {
    abstract operator fun invoke(p1: P1, p2: P2): R
}
