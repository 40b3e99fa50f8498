/*
 * Carries one optional count of head starts redeemed, null unless supplied.
 */
package com.pelvarel.mobileapp.core.domain.releases.model

data class SubmitReservationModel(
    val headStartsRedeemed: Int? = null
)
