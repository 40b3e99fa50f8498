package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.PaymentInfoEnteredAnalyticsEvent
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.checkBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.isPickUpPersonError
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onNavEstimateDeliveryView
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUserLogin
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The checkout screen's steps on its view model: the screen sets the login status from the main
 * state, then asks for the account info (pickup person defaults) and the saved addresses.
 */
fun EstimateDeliveryViewModel.setLoggedInStatus(isLoggedIn: Boolean) {
    setState { onUserLogin(isLoggedIn) }
}

fun EstimateDeliveryViewModel.fetchAccountInfo() {
    viewModelScope.launch(ioDispatcher) {
        collectAccountInfo(
            userEventParams.accountInfoUseCase.run(None)
                .onStart { fetchAccountInfoStart(this) }
                .catch { fetchAccountInfoCatch(this, it) },
            this@fetchAccountInfo
        )
    }
}

/**
 * A logged-in user whose bag lacks an address gets the account's saved addresses, whose defaults
 * then fill the bag (as after a bag update).
 */
fun EstimateDeliveryViewModel.updatedAddresses(isUserLoggedIn: Boolean, updateBagResponse: UpdateBagResponse?) {
    if (isUserLoggedIn && (updateBagResponse?.shippingAddress == null || updateBagResponse.billingAddress == null)) {
        getSavedShippingAddress()
    }
}

fun EstimateDeliveryViewModel.setonNavEstimateDeliveryView(isNavEstimateDeliveryView: Boolean) {
    setState { onNavEstimateDeliveryView(isNavEstimateDeliveryView) }
}

fun EstimateDeliveryViewModel.setPlaceOrderCtaLabel(paymentType: PaymentType) {
    setState { copy(placeOrderCtaLabel = paymentType.value) }
}

fun EstimateDeliveryViewModel.setPickupPersonError(isPickupPersonError: Boolean) {
    setState { isPickUpPersonError(isPickupPersonError) }
}

/** Clears the checkout error dialog (isError and errorMessage). */
fun EstimateDeliveryViewModel.resetFailureMessage() {
    setState { onResetError() }
}

/** isUpdatedResponse is a one-shot signal; the screen clears it once it has acted on it. */
fun EstimateDeliveryViewModel.setFlagForIsUpdatedResponse() {
    setState { checkBagResponse(null) }
}

fun EstimateDeliveryViewModel.dismissThirdPartyAlerts() {
    setState { clearThirdPartyAlerts() }
}

/** Reports the selected payment method ("Payment Info Entered") with the current bag. */
fun EstimateDeliveryViewModel.sendAnalyticsDataOnPaymentSelection() {
    viewModelScope.launch {
        val selectedPayment = SelectedPaymentManager.getSelectedPayment()
        val analyticsData =
            userEventParams.analyticsDataMapper.createAnalyticsDataModel("Checkout", "checkout")
        userEventParams.analyticsManager.trackEvent(
            PaymentInfoEnteredAnalyticsEvent.PaymentInfoEnteredEvent(
                event = "Payment Info Entered",
                updateBagResponse = currentState.updateBagResponse,
                paymentMethod = selectedPayment.value.orEmpty(),
                eventAction = "payment info entered",
                commonAnalytics = userEventParams.commonAnalytics.getMapCommon(analyticsData),
                isGiftCard = selectedPayment == PaymentType.GiftCard
            )
        )
    }
}

/** The payment method screen's choice, kept apart until it is confirmed. */
fun EstimateDeliveryViewModel.updateSelectedPayment(paymentType: PaymentType) {
    setState { copy(temporarilySelectedPayment = paymentType) }
}

/** Confirms the payment method screen's choice as the checkout's selected payment. */
fun EstimateDeliveryViewModel.persistSelectedPayment() {
    SelectedPaymentManager.setSelectedPayment(currentState.initializedTemporarilySelectedPayment)
}
