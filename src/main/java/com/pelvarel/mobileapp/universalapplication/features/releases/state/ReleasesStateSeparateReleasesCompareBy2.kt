/*
 * Orders launched products by launch timestamp, earliest first, with the same logic as
 * ReleasesStateSeparateReleasesCompareBy1.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.state

internal class ReleasesStateSeparateReleasesCompareBy2<T>() : kotlin.Comparator<com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts> {
    override fun compare(a: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts, b: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts): kotlin.Int {
    // Null timestamps rank lowest in compareValues, so they come first.
    return kotlin.comparisons.compareValues(a.skuLaunchDateTimestamp, b.skuLaunchDateTimestamp)
}
}
