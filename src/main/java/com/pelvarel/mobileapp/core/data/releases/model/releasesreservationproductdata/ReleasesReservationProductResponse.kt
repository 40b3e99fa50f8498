/*
 * Models a reservation-product response as one immutable data class that kotlinx.serialization
 * decodes by matching each key to the same-named property.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null, or to an empty list for
 * pricesFormatted and sizes; sizes stays nullable, so an explicit null yields null.
 */
@Serializable
data class ReleasesReservationProductResponse(
    val confirmBy: String? = null,
    val dataSourceInfo: String? = null,
    val event: Event? = null,
    val firstName: String? = null,
    val flags: Flags? = null,
    val headStartsFromTier: Int? = null,
    val headStartsRedeemed: Int? = null,
    val lastName: String? = null,
    val maxHeadStartsFromTier: Int? = null,
    val maxHeadStartsRedeemable: Int? = null,
    val maxHeadStartsTotal: Int? = null,
    val onlineParticipating: Boolean? = null,
    val pickupStoreId: String? = null,
    val prices: Prices? = null,
    val pricesFormatted: List<PricesFormatted> = listOf(),
    val productId: String? = null,
    val reservationId: String? = null,
    val selectedSize: SelectedSize? = null,
    val selectedStores: List<SelectedStore>? = null,
    val sizes: List<Size>? = listOf(),
    val status: String? = null,
    val statusCode: Int? = null,
    val confirmationCode: String? = null,
    val storeParticipating: Boolean? = null
)
