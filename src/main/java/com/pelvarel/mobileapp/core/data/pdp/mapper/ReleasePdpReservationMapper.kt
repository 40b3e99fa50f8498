/*
 * Serializable holder for an optional headStartsRedeemed count, which defaults to null when absent
 * from the input.
 */
package com.pelvarel.mobileapp.core.data.pdp.mapper

import kotlinx.serialization.Serializable

@Serializable
data class ReleasePdpReservationMapper(
    private val headStartsRedeemed: Int? = null
)
