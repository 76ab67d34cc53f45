/*
 * Draws random numbers from the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator without contention.
 */
package evtavia

import app.random.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : AbstractRandom() {
    override fun getRandom(): Random =
        ThreadLocalRandom.current()

    override fun nextLong(origin: Long, bound: Long): Long = ThreadLocalRandom.current().nextLong(origin, bound)
}
