/*
 * Orders launched products by launch timestamp, newest first.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.state

internal class LaunchDateDescendingComparator<T>() : kotlin.Comparator<com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts> {
    override fun compare(a: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts, b: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts): kotlin.Int {
    // Swapped arguments reverse the order; compareValues ranks null lowest, so undated products go
    // last.
    return kotlin.comparisons.compareValues(b.skuLaunchDateTimestamp, a.skuLaunchDateTimestamp)
}
}
