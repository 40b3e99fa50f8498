package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Screen state holder for the release PDP; every change goes through setState on StateManager.
 */
@HiltViewModel
class ReleasesPDPViewModel
@Inject
constructor(
    initialState: ReleasesPDPState,
    private val releasePdpRepository: ReleasePdpRepository,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val releasesRepository: ReleasesRepository,
    val dataStoreUtility: DataStoreUtility,
    val userEventParams: UserEventParams,
    val commonData: CommonData,
    private val featureFlagsManager: FeatureFlagsManager,
) : StateManager<ReleasesPDPState>(initialState) {

    fun fetchReleaseReservation(productId: String?) {
        // Network work runs on the injected IO dispatcher rather than the main thread.
        viewModelScope.launch(ioDispatcher) {
            FetchReleaseReservationWork(productId, this@ReleasesPDPViewModel)()
        }
    }

    fun startEntryWithoutSignIn(entryWithoutSignIn: Boolean) =
        setState { copy(hasStartAnEntryNoSignIn = entryWithoutSignIn) }

    fun setTnCBottomSheetVisibility(tnCBottomSheetVisible: Boolean) {
        setState { copy(tncBottomSheetVisibility = tnCBottomSheetVisible) }
    }

    fun fetchPaymentData(customerId: String) {
        viewModelScope.launch(ioDispatcher) {
            FetchPaymentDataWork(customerId, this@ReleasesPDPViewModel)()
        }
    }

    // onStart shows the loader before the request starts. catch only sees failures upstream of it,
    // so errors thrown while collecting results are not handled there.
    fun cancelEntry(entryKey: String?) {
        viewModelScope.launch(ioDispatcher) {
            val cancelEntryFlow = releasesRepository.cancelEntry(entryKey)
                .onStart { CancelEntryCollector(this@ReleasesPDPViewModel)() }
                .catch { error -> CancelEntryErrorHandler("releases", error, this@ReleasesPDPViewModel)() }
            // Collect in a child coroutine of this scope
            launch { CancelEntryFlowCollector(cancelEntryFlow, this@ReleasesPDPViewModel).run() }
        }
    }

    // Despite the name, this only clears cancelEntryMapper back to null.
    fun setCancelEntryMapper() = setState { copy(cancelEntryMapper = null) }

    // Returns the Job so callers can wait for or cancel the check. It runs on viewModelScope's
    // default dispatcher, not ioDispatcher.
    fun isLoggedIn(): Job = viewModelScope.launch { IsLoggedInWork(this@ReleasesPDPViewModel, this)() }

    fun showLaunchReservationBlockedDialog(launchReservationBlocked: Boolean) =
        setState { copy(isShowLaunchReservationBlockedDialog = launchReservationBlocked) }

    fun fetchPickUpStaticTextFlag() {
        // Read synchronously on the calling thread; false is the fallback value passed to the
        // flags manager.
        val isFlagEnabled = featureFlagsManager.getFlagValue(
            default = false,
            flagKey = "feature_static_pickup_time_countries",
        )
        setState { withPickUpStaticEnabled(isFlagEnabled) }
    }

    fun sendAnalyticsDataForStartEntry() {
        viewModelScope.launch {
            ReleasesPdpAnalytics(this@ReleasesPDPViewModel).startEntry()
        }
    }

    fun termsAndConditionsReleaseClicked() {
        viewModelScope.launch {
            TermsAndConditionsReleaseClickedWork(this@ReleasesPDPViewModel, this)()
        }
    }

    fun termsAndConditionsAgreeCheck() {
        viewModelScope.launch {
            TermsAndConditionsAgreeCheckWork(this@ReleasesPDPViewModel, this)()
        }
    }

    fun fetchAccountInfo() {
        viewModelScope.launch {
            FetchAccountInfoWork(this@ReleasesPDPViewModel, this)()
        }
    }

    fun screenCallPDPAnalytic(pdpAnalyticKey: String?) {
        viewModelScope.launch {
            ScreenCallPDPAnalyticWork(this@ReleasesPDPViewModel, this)()
        }
    }

}
