/*
 * Extension functions that drive BagViewModel's UpdatedBagState through setState and send checkout
 * analytics. The rewards-wallet path starts a collector on the caller's scope and raises
 * rewardsAvailableInWallet once a non-empty wallet arrives. The place-order error helpers set or
 * clear the failure, loading and GPay-error flags together. The analytics helper turns the shared
 * SelectedPaymentManager choice into a payment string before tracking a "Checkout Started" event.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.rewardswallet.model.FlxRewardsWalletResponse
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.CheckoutAnalyticsEvent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun BagViewModel.getLoyaltyRewardsWallet(scope: CoroutineScope) {
    scope.launch {
        val rewardsWalletFlow = accountRepository.getLoyaltyRewardsWallet()
            .onStart {
            }
            .catch {
                it.toFailure()
            }
            .onCompletion {

            }
        // Collection runs as a child of the outer coroutine, so cancelling the passed scope also
        // stops it.
        launch {
            collectRewardsWalletFlow(rewardsWalletFlow)
        }
    }
}

private suspend fun BagViewModel.collectRewardsWalletFlow(flow: Flow<FlxRewardsWalletResponse>) {
    // With collectLatest, a new response cancels handling of the previous one that is still
    // running.
    flow.collectLatest { response ->
        collectRewardsWallet(response)
    }
}

private suspend fun BagViewModel.collectRewardsWallet(response: FlxRewardsWalletResponse) {
    when {
        // A null or empty wallet leaves the state unchanged. Nothing here sets the flag back to
        // false, so an empty response after a non-empty one keeps it true.
        response.wallet.isNullOrEmpty().not() -> { setState { setRewardsAvailableInWallet() } }
    }
}

private fun UpdatedBagState.setRewardsAvailableInWallet(): UpdatedBagState {
    return copy(rewardsAvailableInWallet = true)
}

internal fun BagViewModel.onResetGPayError() {
    setState { clearGPayError() }
}

private fun UpdatedBagState.clearGPayError(): UpdatedBagState {
    // All three flags are reset together, so dismissing a GPay error also removes the failure and
    // the loading indicator.
    return copy(isLoading = false, failure = null, isGPayError = false )
}

internal fun BagViewModel.onSetPlaceOrderError(failure: Failure) {
    setState { setPlaceOrderErrorState(failure) }
}

/**
 * Any place-order failure is flagged as a GPay error and ends the loading state.
 */
private fun UpdatedBagState.setPlaceOrderErrorState(failure: Failure): UpdatedBagState {
    return copy(
        isLoading = false,
        failure = failure,
        isGPayError = true
    )
}

internal fun BagViewModel.recordScreenCallAnalytics(response: UpdateBagResponse) {
    viewModelScope.launch {
        val screenInfo = userEventParams.analyticsDataMapper.createAnalyticsDataModel("Checkout", "checkout")
        // Any CreditCard instance reports "VISA". Any other selection, including none, falls to
        // the else branch and reports an empty string.
        val paymentMethod = when (SelectedPaymentManager.selectedPayment) {
            PaymentType.GPay -> "paywithgoogle"
            is PaymentType.CreditCard -> "VISA"
            PaymentType.Klarna -> "klarna_account"
            PaymentType.Sofort -> "directEbanking"
            PaymentType.Paypal -> "PAYPAL"
            else -> ""
        }

        // The currency is read from countryRepository when the event is built, not when the bag
        // response was received.
        userEventParams.analyticsManager.trackEvent(
            CheckoutAnalyticsEvent.CheckoutEvent(
                event = "Checkout Started",
                eventAction = "Checkout",
                model = response,
                paymentMethod = paymentMethod,
                commonAnalytics = userEventParams.commonAnalytics.getMapCommon(screenInfo),
                currency = countryRepository.getCurrency(),
            )
        )
    }
}
