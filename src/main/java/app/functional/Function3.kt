/*
 * Declares a callable taking three arguments, P1 to P3, returning R.
 */
package app.functional

interface Function3<P1, P2, P3, R> : Function<R> {
    abstract operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
