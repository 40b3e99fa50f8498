/*
 * Holds one decoded reservation response as a flat, immutable data class whose structured parts
 * are held in nested serializable types.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and a
 * response missing any field still decodes. List elements are nullable too, so a JSON null inside
 * pricesFormatted, selectedStores or sizes is accepted, and readers must null-check both the lists
 * and their entries.
 */
@Serializable
data class ReleaseReservationResponse(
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
    val pricesFormatted: List<PricesFormatted?>? = null,
    val productId: String? = null,
    val reservationId: String? = null,
    val selectedSize: SelectedSize? = null,
    val selectedStores: List<SelectedStore?>? = null,
    val sizes: List<Size?>? = null,
    val status: String? = null,
    val statusCode: Int? = null,
    val storeParticipating: Boolean? = null
)
