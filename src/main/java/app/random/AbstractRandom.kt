/*
 * Routes kotlin.random.Random draws to the java.util.Random that getRandom returns on each call.
 * nextBits keeps the top bitCount bits, so 8 yields 0..255 and 0 yields 0.
 */
package app.random

import kotlin.random.Random

abstract class AbstractRandom : Random() {
    abstract fun getRandom(): java.util.Random

    final override fun nextInt(): Int = getRandom().nextInt()

    final override fun nextLong(): Long = getRandom().nextLong()

    final override fun nextBits(bitCount: Int): Int {
        return (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
    }
}
