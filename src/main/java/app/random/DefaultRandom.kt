/*
 * Supplies each thread its own java.util.Random, created on that thread's first getRandom call.
 */
package app.random

class DefaultRandom : AbstractRandom() {
    @JvmField
    val evtaVia = RandomThreadLocal()

    final override fun getRandom(): java.util.Random = evtaVia.get()

    class RandomThreadLocal : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
