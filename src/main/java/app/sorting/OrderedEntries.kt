package app.sorting

/**
 * Entries that KindComparator kind 0 sorts by order, higher orders first.
 */
class OrderedEntries {
    class Entry(@JvmField val order: Int)
}
