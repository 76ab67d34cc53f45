package app.extras

/**
 * Represents a mapping of extra key-value pairs.
 */
abstract class Extras {

    @JvmField
    // Using a LinkedHashMap for predictable iteration order.
    val extras = LinkedHashMap<Any?, Any?>()

    /**
     * An empty set of extras.
     */
    object Empty : Extras()
}
