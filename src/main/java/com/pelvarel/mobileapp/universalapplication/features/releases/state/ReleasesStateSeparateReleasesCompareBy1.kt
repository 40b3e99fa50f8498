/*
 * Orders launched products by launch timestamp, earliest first.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.state

internal class ReleasesStateSeparateReleasesCompareBy1<T>() : kotlin.Comparator<com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts> {
    override fun compare(a: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts, b: com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts): kotlin.Int {
    // Natural argument order; compareValues ranks null lowest, so products without a timestamp
    // sort first.
    return kotlin.comparisons.compareValues(a.skuLaunchDateTimestamp, b.skuLaunchDateTimestamp)
}
}
