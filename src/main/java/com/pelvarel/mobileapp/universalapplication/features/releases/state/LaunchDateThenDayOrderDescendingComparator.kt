/*
 * Sorts launched products by launch timestamp, newest first, then by launch day order, highest
 * first.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.state

internal class LaunchDateThenDayOrderDescendingComparator<T>(private val
previousComparator: com.pelvarel.mobileapp.universalapplication.features.releases.state.LaunchDateDescendingComparator<T>) : kotlin.Comparator<com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts> {
    override fun compare(a: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts, b: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts): kotlin.Int {
        var result: kotlin.Int
        // A nonzero timestamp result decides; day order breaks only ties.
        if ((previousComparator.compare(a, b).also({ result = it })) != 0) return result
        // Swapped arguments: on equal timestamps, day order 3 precedes 1.
        return kotlin.comparisons.compareValues(b.launchDayOrder, a.launchDayOrder)
    }
}
