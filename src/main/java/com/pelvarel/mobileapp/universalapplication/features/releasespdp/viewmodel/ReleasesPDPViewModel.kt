/*
 * Drives the release detail screen by turning user actions into ReleasesPDPState updates. Setters
 * change one field at once, while fetches and analytics launch coroutines that reach the
 * repositories, use cases and analytics services bundled in userEventParams. Reservation loading
 * writes its response or failure straight into state. Cancel-entry and account-info flows pass
 * their start, error, completion and collection steps to helper objects or extensions that receive
 * this view model and write state through it.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.events.ReleaseAnalyticsLaunchInteractionEvent
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.showPageLoader
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Screen state holder for the release PDP; every change goes through setState on StateManager.
 * Each public call launches in viewModelScope, so pending work is cancelled with the view model.
 */
@HiltViewModel
class ReleasesPDPViewModel
@Inject
constructor(
    initialState: ReleasesPDPState,
    internal val releasePdpRepository: ReleasePdpRepository,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val releasesRepository: ReleasesRepository,
    val dataStoreUtility: DataStoreUtility,
    val userEventParams: UserEventParams,
    val commonData: CommonData,
    private val featureFlagsManager: FeatureFlagsManager,
) : StateManager<ReleasesPDPState>(initialState) {

    // Runs on ioDispatcher. Both the success and the failure path switch loading off before
    // writing the response or the error, so the loader does not stay on after the flow ends either
    // way.
    fun fetchReleaseReservation(productId: String) {
        viewModelScope.launch(ioDispatcher) {
            releasesRepository.fetchReleaseReservationData2(productId)
                .catch {
                    // Loading is cleared first because handleError only sets isError and failure
                    // and leaves the loading flag unchanged.
                    setState {
                        withLoading(false)
                    }
                    // Every failure reaches handleError, which sets isError and failure.
                    when (val failure = it.toFailure()) {
                        is Failure.ApiRequestFailure -> {
                            // API errors are surfaced to the state as well
                            handleError(failure)
                        }
                        else -> {
                            // Only failures that are not ApiRequestFailure get logged, with the
                            // throwable passed as null. API failures go to state without a log
                            // entry.
                            FlxLog.errorWithThrowable("ReleasePDPViewModel", "FetchReleases: $it", null)
                            handleError(failure)
                        }
                    }
                }
                .collect {
                    // Loading off and the stored response are two separate setState updates,
                    // applied in this order for each emission.
                    setState {
                        withLoading(false)
                    }
                    setState {
                        copy(releaseReservationResponse = it)
                    }
                }
        }
    }

    // Records a failure in state without clearing loading or earlier data; callers that show a
    // loader must reset it themselves. It is internal so helpers in this module can report errors
    // through the view model.
    internal fun handleError(failure: Failure) {
        setState {
            copy(
                isError = true,
                failure = failure
            )
        }
    }

    // Plain setter; the flag is stored as given, with no check against the login state.
    fun startEntryWithoutSignIn(entryWithoutSignIn: Boolean) =
        setState { copy(hasStartAnEntryNoSignIn = entryWithoutSignIn) }

    fun setTnCBottomSheetVisibility(tnCBottomSheetVisible: Boolean) {
        setState { copy(tncBottomSheetVisibility = tnCBottomSheetVisible) }
    }

    // Passes the launched coroutine's own scope to the two-argument fetchPaymentData, so work
    // started there is a child of this job and is cancelled with viewModelScope.
    fun fetchPaymentData(customerId: String) {
        viewModelScope.launch(ioDispatcher) {
            fetchPaymentData(this, customerId)
        }
    }

    fun cancelEntry(entryKey: String?) {
        viewModelScope.launch(ioDispatcher) {
            // A null entryKey becomes an empty string before it reaches the repository. onStart
            // runs the CancelEntryCollector before the first value, and catch sends errors to the
            // handler tagged "releases". The flow is cold, so nothing runs until the child launch
            // below collects it.
            val cancelEntryFlow = releasePdpRepository.cancelEntry(entryKey.orEmpty())
                .onStart { CancelEntryCollector(this@ReleasesPDPViewModel)() }
                .catch { error -> CancelEntryErrorHandler("releases", error, this@ReleasesPDPViewModel)() }
            // Collect in a child coroutine of this scope
            launch { CancelEntryFlowCollector(cancelEntryFlow, this@ReleasesPDPViewModel).run() }
        }
    }

    // Only resets cancelEntryMapper to null and takes no value, so a cancel result already handled
    // is not used again.
    fun setCancelEntryMapper() = setState { copy(cancelEntryMapper = null) }

    /**
     * The Job is returned so callers can wait for or cancel the check; the result lands in
     * isUserLoggedIn on the state. It runs on viewModelScope's default dispatcher, not ioDispatcher.
     */
    fun isLoggedIn(): Job = viewModelScope.launch {
        setState {
            // The session check runs inside the state reducer, so the stored value is whatever the
            // session manager reports when this update is applied.
            val isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
            copy(isUserLoggedIn = isLoggedIn)
        }
    }

    fun showLaunchReservationBlockedDialog(launchReservationBlocked: Boolean) =
        setState { copy(isShowLaunchReservationBlockedDialog = launchReservationBlocked) }

    fun fetchPickUpStaticTextFlag() {
        // Runs synchronously on the caller's thread with false as the default. The cast throws if
        // the flag manager returns a value that is not Boolean.
        val isFlagEnabled = featureFlagsManager.getFlagValue(
            defaultValue = false,
            flagName = "feature_static_pickup_time_countries",
        ) as Boolean
        setState { copy(featurePickUpStaticEnabled = isFlagEnabled) }
    }

    /**
     * build the start entry launch interaction event and send it to analyticsmanager
     */
    fun sendAnalyticsDataForStartEntry() {
        viewModelScope.launch {
            // The data model is built from the fixed strings "Releases: Launch PDP" and
            // "releases". The common map derived from it becomes the payload of a "Launch
            // Interaction" / "startEntry" event.
            val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Releases: Launch PDP",
                "releases"
            )
            val eventDataMap =
                userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)

            val releaseAnalyticsLaunchInteractionEvent =
                ReleaseAnalyticsLaunchInteractionEvent.ReleaseLaunchInteractionEvent(
                    "Launch Interaction",
                    "startEntry",
                    eventDataMap
                )

            userEventParams.analyticsManager.trackEvent(releaseAnalyticsLaunchInteractionEvent)
        }
    }

    // Only starts the save; what gets stored and any state change are left to
    // saveTermsAndConditionsAgreement.
    fun termsAndConditionsReleaseClicked() {
        viewModelScope.launch {
            saveTermsAndConditionsAgreement()
        }
    }

    // Reads the stored agreement through loadTermsAndConditionsAgreement; any state change comes
    // from that function.
    fun termsAndConditionsAgreeCheck() {
        viewModelScope.launch {
            loadTermsAndConditionsAgreement()
        }
    }

    fun fetchAccountInfo() {
        // Runs the account-info use case with no input. The start, error and completion hooks each
        // receive this view model. onCompletion runs after a normal end and after catch has
        // handled an error. fetchAccountInfoCollect is the terminal call that starts collection.
        viewModelScope.launch {
            userEventParams.accountInfoUseCase.run(None)
                .onStart { fetchAccountInfoStart(this@ReleasesPDPViewModel) }
                .catch { fetchAccountInfoError(this@ReleasesPDPViewModel, it) }
                .onCompletion { fetchAccountInfoCompletion(this@ReleasesPDPViewModel) }
                .fetchAccountInfoCollect(this@ReleasesPDPViewModel)
        }
    }

    /**
     * call screen event function for analytic and sent data to analyticsmanager
     */
    fun screenCallPDPAnalytic(pdpAnalyticKey: String?) {
        viewModelScope.launch {
            // A null key becomes an empty string, so screen tracking always runs with a non-null
            // key.
            ScreenTrackingUtils.trackReleasesScreen(pdpAnalyticKey.orEmpty(), userEventParams)
        }
    }

}
