/*
 * Loads a release's loyalty and reservation data and submits point redemptions, keeping the
 * results in AddXtraBoostsState through StateManager's setState. Each request runs as a flow on
 * the injected IO dispatcher. Loading turns on when the flow starts and turns off again on success
 * or on failure. A failure is stored as failure with isError false. A failed redeem is also sent
 * to error tracking. The small setters only copy single UI flags into the current state.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import com.pelvarel.mobileapp.core.domain.releases.mapper.toSubmitReservation
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class AddXtraBoostsViewModel @Inject constructor(
    initialState: AddXtraBoostsState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val releasesRepository: ReleasesRepository,
    private val userEventParams: UserEventParams
) : StateManager<AddXtraBoostsState>(initialState) {

    /**
     * A null releaseId is sent to the repository as an empty string. Each call starts a new
     * coroutine and does not cancel an earlier fetch, so overlapping calls can each write to the
     * state.
     */
    fun fetchLoyaltyAndReservationInfo(releaseId: String?) {
        // Everything in this block, including each setState call, runs on ioDispatcher rather than
        // the main thread.
        viewModelScope.launch(ioDispatcher) {
            releasesRepository
                .fetchLoyaltyInfo()
                .onStart {
                    setState {
                        withLoading(isLoading = true)
                    }
                }
                // Pair each loyalty result with the reservation of the release
                .flatMapConcat { loyaltyInfo ->
                    releasesRepository.fetchReleaseReservation(releaseId.orEmpty()).map {
                        Pair(loyaltyInfo, it)
                    }
                }
                .catch {
                    // A failure of either request clears loading and stores the failure with
                    // isError left false. The flow then completes, so the collector below gets no
                    // value for this call.
                    setState {
                        withLoading(isLoading = false)
                    }
                    // This second update stores the failure and keeps loading false in a single
                    // copy.
                    setState {
                        copy(
                            failure = it.toFailure(),
                            isError = false
                        ).withLoading(isLoading = false)
                    }
                }
                .apply {
                    // apply hands back the same flow, and this child launch collects it in the
                    // outer coroutine's scope. The outer job therefore finishes only after the
                    // flow completes.
                    launch {
                        // With collectLatest, a new emission cancels any setState block that is
                        // still running for the previous one.
                        this@apply.collectLatest {
                            setState {
                                // Both responses from the pair are written in one state update,
                                // together with clearing loading.
                                withLoading(isLoading = false).copy(loyaltyInfoResponse = it.first).copy(releaseReservationResponse = it.second)
                            }
                        }
                    }
                }
        }
    }

    /**
     * This replaces the whole state with a default AddXtraBoostsState(), not the injected
     * initialState. Loaded responses, failures and all flags are dropped.
     */
    fun resetXtraBoostState() {
        setState {
            AddXtraBoostsState()
        }
    }

    fun setIsMaximumBoosts(isMaximumBoosts: Boolean) {
        setState {
            copy(
                isMaximumBoosts = isMaximumBoosts
            )
        }
    }

    fun setNoPointsAvailable(noPointsAvailable: Boolean) {
        setState {
            copy(
                noPointAvailable = noPointsAvailable
            )
        }
    }

    /**
     * The count is stored exactly as given, with no range check.
     */
    fun setRedeemPointsCounts(pointCounts: Int) {
        setState {
            copy(
                pointCounts = pointCounts
            )
        }
    }

    /**
     * A null id becomes an empty reservation id, in the same way as the releaseId in the fetch
     * above.
     */
    fun submitRedeem(redeemRequestBody: RedeemRequestBody, id: String?) {
        viewModelScope.launch(ioDispatcher) {
            releasesRepository.submitReservationRedeem(redeemRequestBody = redeemRequestBody, reservationId = id.orEmpty())
                .onStart {
                    setState {
                        withLoading(isLoading = true)
                    }
                }
                .catch {
                    setState {
                        withLoading(isLoading = false)
                    }
                    setState {
                        copy(
                            failure = it.toFailure(),
                            isError = false
                        ).withLoading(isLoading = false)
                    }
                    // Tracking runs after the failure state is set. It reports the original
                    // redeemRequestBody as the event params.
                    ErrorTrackingUtils.trackErrorEvent(
                        AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                            source = "releases",
                            failure = it.toFailure(),
                            params = redeemRequestBody,
                            event = "Release: Add Xtra Boosts",
                            eventAction = "releases"
                        ),
                        userEventParams
                    )
                }
                .apply {
                    launch {
                        this@apply.collectLatest {
                            setState {
                                // The raw response is mapped with toSubmitReservation before it is
                                // stored in submitReservationMapper.
                                withLoading(isLoading = false).copy(submitReservationMapper = it.toSubmitReservation())
                            }
                        }
                    }
                }
        }
    }
}
