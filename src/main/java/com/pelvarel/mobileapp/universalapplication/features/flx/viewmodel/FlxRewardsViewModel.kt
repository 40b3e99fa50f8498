/*
 * Backs a rewards wallet screen. On creation it loads the user's wallet from the account
 * repository on the IO dispatcher and records a screen view. Each wallet response becomes new
 * state: a non-empty list fills rewardsList, an empty list marks the service as down with the
 * response's error message, and a missing list only clears loading and the bottom-sheet selection.
 * The screen can also set or clear the wallet shown in a bottom sheet and send a click analytics
 * event for one reward.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
import com.pelvarel.mobileapp.universalapplication.features.flx.events.FLXRewardAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class FlxRewardsViewModel @Inject constructor(
    initialState: FlxRewardsState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val appUrls: AppUrls,
    private val accountRepository: AccountRepository,
    private val analyticsManager: AnalyticsManager,
    private val userEventParams: UserEventParams,
    private val regionLanguageManager: RegionLanguageManager

) : StateManager<FlxRewardsState>(initialState) {

    /**
     * The wallet load and the screen-view tracking run in viewModelScope, so both are cancelled
     * when the view model is cleared.
     */
    init {
        fetchRewardsWallet()
        viewModelScope.launch {
            ScreenTrackingUtils.trackScreen("Account: FLX Rewards Wallet", "account", userEventParams)
        }
    }

    private fun fetchRewardsWallet() {
        viewModelScope.launch(ioDispatcher) {
            // This child coroutine inherits ioDispatcher from the outer launch, so the repository
            // flow is collected off the main thread.
            launch {
                accountRepository.getLoyaltyRewardsWallet()
                    .onStart {
                        // isLoading turns true before the first response arrives, so the screen
                        // can show progress at once.
                        setState {
                            copy(isLoading = true)
                        }
                    }.catch {
                        // A failure ends the flow with no more emissions. It also clears the
                        // bottom-sheet selection, but it leaves any earlier rewardsList as it was.
                        setState {
                            copy(isLoading = false, selectedWalletForBottomSheet = null)
                        }
                        it.toFailure()
                    }.onCompletion {
                        // This runs after both a normal end and a failure, so isLoading always
                        // ends false.
                        setState { copy(isLoading = false) }
                    }.collectLatest { walletResponse ->
                        val region =
                            regionLanguageManager.getUserSelectedRegionOrDeviceLocale()
                        // The region is read again for each response. A null wallet goes to the
                        // run branch below.
                        walletResponse.wallet?.let {
                            if(it.isNotEmpty()) {
                                setState {
                                    // An expiration string that is already present is kept. Only a
                                    // null one is built from the region, so a list with one
                                    // formatted reward and one null reward formats just the
                                    // second.
                                    copy(rewardsList = it.map {
                                        it.copy(
                                            formattedExpiration = (it.formattedExpiration
                                                ?: it.getFormattedExpiration(region))
                                        )
                                    }, errorMessage = null, isFlxDown = false, isLoading = false)
                                }
                            } else {
                                // An empty list does not clear rewardsList, so rewards from an
                                // earlier emission stay in state beside isFlxDown = true.
                                setState {
                                    copy(
                                        errorMessage = walletResponse.errorMessage,
                                        isFlxDown = true,
                                        isLoading = false
                                    )
                                }
                            }
                        } ?: run {
                            // A null wallet leaves rewardsList, errorMessage and isFlxDown
                            // unchanged.
                            setState {
                                copy(
                                    isLoading = false,
                                    selectedWalletForBottomSheet = null
                                )
                            }
                        }
                    }
            }
        }
    }

    fun sendFLXRewardClickedAnalytics(
        reward: String,
        rewardExpirationDate: String,
        rewardSequenceNumber: String,
        rewardTracker: String,
        walletName: String
    ) {
        viewModelScope.launch {
            // These are the same screen name and section used for screen tracking, so click events
            // share that screen's common fields.
            val analyticsData = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Account: FLX Rewards Wallet",
                "account"
            )
            // The arguments map onto the event fields: reward becomes eventAction, the sequence
            // number becomes id, the tracker becomes rewardId, and the wallet name becomes title.
            userEventParams.analyticsManager.trackEvent(
                FLXRewardAnalyticsEvents.FLXRewardClickedEvent(
                    eventAction = reward,
                    expiration = rewardExpirationDate,
                    id = rewardSequenceNumber,
                    rewardId = rewardTracker,
                    title = walletName,
                    commonAnalytics = userEventParams.commonAnalytics.getMapCommon(analyticsData)
                )
            )
        }
    }

    /**
     * Passing null clears the selected wallet.
     */
    fun setWalletForBottomSheet(wallet: Wallet?) {
        setState { copy(selectedWalletForBottomSheet = wallet) }
    }
}
