/*
 * Sorts launched products by earliest launch timestamp through the wrapped comparator, then by
 * lowest launch day order.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.state

internal class ReleasesStateSeparateReleasesThenBy2<T>(private val
previousComparator: com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesStateSeparateReleasesCompareBy2<T>) : kotlin.Comparator<com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts> {
    override fun compare(a: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts, b: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts): kotlin.Int {
        var result: kotlin.Int
        // Day order is read only when the timestamps compare equal.
        if ((previousComparator.compare(a, b).also({ result = it })) != 0) return result
        // Natural order: day order 2 precedes 5 on a timestamp tie.
        return kotlin.comparisons.compareValues(a.launchDayOrder, b.launchDayOrder)
    }
}
