/*
 * Sorts launched products by earliest launch timestamp, then, on ties, by lowest launch day order.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.state

internal class ReleasesStateSeparateReleasesThenBy1<T>(private val
previousComparator: com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesStateSeparateReleasesCompareBy1<T>) : kotlin.Comparator<com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts> {
    override fun compare(a: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts, b: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts): kotlin.Int {
        var result: kotlin.Int
        // The wrapped comparator's nonzero result decides without day order.
        if ((previousComparator.compare(a, b).also({ result = it })) != 0) return result
        // Equal timestamps with day orders 1 and 3 put 1 first.
        return kotlin.comparisons.compareValues(a.launchDayOrder, b.launchDayOrder)
    }
}
