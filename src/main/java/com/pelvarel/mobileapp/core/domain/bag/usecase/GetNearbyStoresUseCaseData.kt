/*
 * Location and paging inputs for a nearby-store search; every field has a default.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

data class GetNearbyStoresUseCaseData(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val radius: Int = 60,
    val pageSize: Int = 6,
    val address: String? = null
)
