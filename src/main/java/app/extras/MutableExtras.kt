package app.extras

/**
 * Extras that start out with a copy of the entries of [initialExtras].
 */
class MutableExtras(initialExtras: Extras) : Extras() {

    init {
        // Copies the entries once, so later changes to initialExtras do not show up here.
        super.extras.putAll(initialExtras.extras)
    }
}
