/*
 * Immutable AppState for the extra-boosts flow, grouping request status flags with loyalty,
 * reservation and submission results; updates go through copy, as withLoading does.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.domain.releases.model.SubmitReservationModel
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Defaults describe an idle state with no data and zero points.
 */
data class AddXtraBoostsState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val failure: Failure? = null,
    val isNetworkError: Boolean = false,
    val loyaltyInfoResponse: LoyaltyInfoResponse? = null,
    val releaseReservationResponse: ReleaseReservationResponse? = null,
    val isMaximumBoosts: Boolean = false,
    val pointCounts: Int = 0,
    val submitReservationMapper: SubmitReservationModel? = null,
    val noPointAvailable: Boolean = false
) : AppState

/**
 * Changes only isLoading; failure and isError are kept, so an earlier error stays set.
 */
fun AddXtraBoostsState.withLoading(isLoading: Boolean) = copy(isLoading = isLoading)
