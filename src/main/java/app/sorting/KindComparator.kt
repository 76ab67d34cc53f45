/*
 * Provides one Comparator whose constructor argument kind picks among four unrelated orderings:
 * entries by order, ErrorLogger candidates by a chain of flags and fields, files by name, and
 * InstrumentData by g behind a ReflectionGuard check. Each branch casts both arguments to its own
 * type and unwraps them with !!, so a sorted list must hold only non-null elements of the type
 * that matches kind.
 */
package app.sorting

import com.facebook.internal.instrument.InstrumentData
import com.google.common.collect.ComparisonChain
import com.google.common.collect.Ordering
import guard.ReflectionGuard
import instrument.InstrumentCheck
import ranking.ErrorLogger
import java.io.File
import java.util.Comparator

internal class KindComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(lhs: Any?, rhs: Any?): Int {
        when (kind) {
            // rhs is compared against lhs, which reverses natural order: for orders 3 and 7 the
            // result is positive, so the entry with order 7 sorts first.
            0 -> return (rhs as OrderedEntries.Entry?)!!.order.compareTo((lhs as OrderedEntries.Entry?)!!.order)
            // ComparisonChain stops at the first step that differs. compareFalseFirst puts false
            // before true, so unsupported, unmatched, disabled and receipt-less candidates come
            // first; rank uses a reversed ordering, so rank 5 sorts before rank 3.
            1 -> {
                val a = lhs as ErrorLogger.Candidate?
                val b = rhs as ErrorLogger.Candidate?
                return ComparisonChain.start()
                        .compareFalseFirst(a!!.supported, b!!.supported)
                        .compare(a.source, b.source)
                        .compareFalseFirst(a.matched, b.matched)
                        .compareFalseFirst(a.enabled, b.enabled)
                        .compareFalseFirst(a.receipt, b.receipt)
                        .compare(a.rank, b.rank, Ordering.natural<Int>().reverse())
                        .compareFalseFirst(a.title, b.title)
                        .compareFalseFirst(a.flaggedExtra, b.flaggedExtra)
                        .let {
                            // Both flags are taken from the first element only
                            if (a.title && a.flaggedExtra) {
                                // Score is compared ascending and can only break ties left after
                                // every earlier step.
                                it.compare(a.score, b.score)
                            } else {
                                it
                            }
                        }
                        .result()
            }
            // Names are compared with rhs first, so "b.txt" sorts before "a.txt"; String.compareTo
            // is case-sensitive.
            2 -> return (rhs as File?)!!.name.compareTo((lhs as File?)!!.name)
            else -> {
                val a = lhs as InstrumentData?
                val b = rhs as InstrumentData?
                if (ReflectionGuard.isDisabled(InstrumentCheck::class.java)) {
                    // While the guard reports InstrumentCheck as disabled, every pair compares as
                    // equal, so g plays no part in the order.
                    return 0
                }
                try {
                    // A null g on both sides returns 0, and a null g on the left alone returns -1.
                    // A null g on the right, with a non-null left, returns 1. Otherwise larger g
                    // sorts first.
                    val timestamp = a!!.g
                    if (timestamp == null) {
                        return if (b!!.g == null) 0 else -1
                    } else {
                        val otherTimestamp = b!!.g
                        if (otherTimestamp == null) {
                            return 1
                        } else if (otherTimestamp >= timestamp) {
                            return if (otherTimestamp == timestamp) {
                                0
                            } else {
                                1
                            }
                        }
                    }
                } catch (th: Throwable) {
                    ReflectionGuard.handleFailure(InstrumentCheck::class.java, th)
                    // Any Throwable is handed to ReflectionGuard.handleFailure and the pair is
                    // treated as equal instead of ending the sort with an exception.
                    return 0
                }

                // Reached only when both g values are non-null and the right one is smaller, so
                // the left element is placed first.
                return -1
            }
        }
    }
}
