/*
 * A Hilt view model for a cash-rewards screen whose state is a FlxCashRewardsState managed through
 * StateManager.setState. Construction launches two independent loads on the IO dispatcher: loyalty
 * info, and cash discount rewards. The rewards load wraps its flow with loading on and off. On
 * failure it resets the state. An empty or absent reward list is routed to rewardsErrorReducer.
 * The UI can also select a reward for a bottom sheet and ask for a coupon language chosen from the
 * stored region.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.reset
import com.pelvarel.mobileapp.universalapplication.features.flx.state.rewardsErrorReducer
import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class FlxCashRewardsViewModel @Inject constructor(
    initialCashRewardsState: FlxCashRewardsState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val appUrls: AppUrls,
    val accountRepository: AccountRepository,
    private val analyticsManager: AnalyticsManager,
    userEventParams: UserEventParams,
    private val releasesRepository: ReleasesRepository,
    val dataStoreUtility: DataStoreUtility
) : StateManager<FlxCashRewardsState>(initialCashRewardsState) {

    init {
        // Each call only launches a coroutine and returns, so the two loads run concurrently and
        // their state updates may land in either order.
        fetchLoyaltyInfo()

        fetchFlxCashRewards()
    }

    private fun fetchLoyaltyInfo() {
        viewModelScope.launch(ioDispatcher) {
            // Only emitted values reach state; if the flow throws, loyaltyInfoResponse keeps its
            // previous value.
            accountRepository.fetchLoyaltyInfo()
                .catch { throwable ->
                    throwable.toFailure()
                }
                .collect { loyaltyInfo ->
                    setState { copy(loyaltyInfoResponse = loyaltyInfo) }
                }
        }
    }

    private fun fetchFlxCashRewards() {
        viewModelScope.launch(ioDispatcher) {
            accountRepository.getFlxCashDiscountRewards()
                .onStart {
                    // Loading is set before the upstream flow starts collecting, so the UI shows
                    // progress during the request.
                    setState { withLoading(true) }
                }
                .catch { throwable ->
                    setState { reset() }
                    // The catch sits upstream of onCompletion, so reset() is applied first and
                    // onCompletion then clears loading.
                    throwable.toFailure()
                }
                .onCompletion {
                    // onCompletion runs after success, after a caught error and on cancellation,
                    // so loading is cleared once the flow ends in any of these ways.
                    setState { withLoading(false) }
                }
                .collect { response ->
                    response.reward?.let { rewards ->
                        when (rewards.isNotEmpty()) {
                            true -> {
                                setState {
                                    // A fresh non-empty list also clears any reward previously
                                    // chosen for the bottom sheet.
                                    copy(rewardsList = rewards).copy(isLoading = false, selectedWalletForBottomSheet = null)
                                        .withLoading(false)
                                }
                            }

                            false -> {
                                // An empty list uses the reducer's default argument, while a null
                                // reward list passes an empty string, as rewardsError shows.
                                rewardsError()
                            }
                        }
                    } ?: rewardsError(true)
                }
        }
    }

    fun setWalletForBottomSheet(reward: Reward?) {
        setState {
            // The reward, including null, is handed unchanged to walletBottomSheetReducer inside a
            // single state update.
            walletBottomSheetReducer(reward)
        }
    }

    // true when the response carried no reward list at all, false when the list was empty
    private fun rewardsError(isRewardsMissing: Boolean = false) =
        when (isRewardsMissing) {
            true -> {
                setState { rewardsErrorReducer("") }
            }
            else -> {
                setState { rewardsErrorReducer() }
            }
        }

    fun getLanguageForCouponCode(): String {
        var couponLanguage = ""
        // runBlocking holds the calling thread until storedRegion returns, so callers get a plain
        // String rather than suspending.
        val storedRegion = runBlocking { storedRegion(this@FlxCashRewardsViewModel) }
        // The region is matched against six country codes; for example, a region equal to
        // Countries.ES.countryCode yields "Spanish".
        when (storedRegion) {
            Countries.FR.countryCode -> {
                couponLanguage = "French"
            }

            Countries.DE.countryCode -> {
                couponLanguage = "Germany"
            }

            Countries.ES.countryCode -> {
                couponLanguage = "Spanish"
            }

            Countries.IT.countryCode -> {
                couponLanguage = "Italy"
            }

            Countries.NL.countryCode -> {
                couponLanguage = "Dutch"
            }

            Countries.GB.countryCode -> {
                couponLanguage = "English"
            }
        }
        // Any region outside the six listed codes leaves the initial empty string.
        return couponLanguage
    }
}
