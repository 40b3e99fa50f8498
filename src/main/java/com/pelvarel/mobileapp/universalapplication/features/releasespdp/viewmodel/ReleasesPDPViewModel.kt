package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.statemanager.managers.Manager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.events.ReleaseAnalyticsLaunchInteractionEvent
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.showPageLoader
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withLoading
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Each public call launches in viewModelScope, so pending work is cancelled with the view model.
 */
class ReleasesPDPViewModel(
    private val releasesRepository: ReleasesRepository,
    private val userEventParams: UserEventParams
) : Manager<ReleasesPDPState>() {

    fun fetchReleaseReservation(productId: String) {
        viewModelScope.launch {
            // Flow's catch handles only upstream failures; an exception thrown inside collect
            // below is not caught here.
            releasesRepository.fetchReleaseReservationProduct(productId)
                .catch {
                    // This runs for every failure type, before the failure is classified.
                    setState {
                        showPageLoader()
                    }
                    // Only non-API failures reach handleError, so only they set isError and
                    // failure.
                    when (val failure = it.toFailure()) {
                        is Failure.ApiRequestFailure -> {
                            // API errors are not surfaced to the state here
                            failure.apiError.code
                        }
                        else -> {
                            FlxLog.errorWithThrowable("ReleasePDPViewModel", "FetchReleases: $it", null)
                            handleError(failure)
                        }
                    }
                }
                .collect {
                    // Every emitted value clears loading first, then replaces the previous
                    // response.
                    setState {
                        withLoading(false)
                    }
                    setState {
                        copy(response = it)
                    }
                }
        }
    }

    private fun handleError(failure: Failure) {
        setState {
            copy(
                isError = true,
                failure = failure
            )
        }
    }


    /**
     * Returns nothing; the result lands in isUserLoggedIn on the state.
     */
    fun isLoggedIn() {
        viewModelScope.launch {
            setState {
                // The session is read inside the state update, so the stored flag matches the
                // moment the update runs.
                val isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
                copy(isUserLoggedIn = isLoggedIn)
            }
        }
    }
    /**
     * call screen event function for analytic and sent data to analyticsmanager
     */
    fun screenCallPDPAnalytic(){
        viewModelScope.launch {
            ScreenTrackingUtils.trackReleasesScreen("Release: Add Xtra Boosts", userEventParams)
        }
    }

    /**
     * build the start entry launch interaction event and send it to analyticsmanager
     */
    fun sendAnalyticsDataForStartEntry(){
        viewModelScope.launch {
            // Event name and section are fixed strings; only the common params built from the data
            // model vary.
            val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Releases: Launch PDP",
                "releases"
            )
            val eventDataMap =
                userEventParams.commonAnalytics.createCommonParams(analyticsDataModel)

            val releaseAnalyticsLaunchInteractionEvent =
                ReleaseAnalyticsLaunchInteractionEvent.ReleaseLaunchInteractionEvent(
                    "Launch Interaction",
                    "startEntry",
                    eventDataMap
                )

            userEventParams.analyticsManager.trackEvent(releaseAnalyticsLaunchInteractionEvent)
        }
    }

}
