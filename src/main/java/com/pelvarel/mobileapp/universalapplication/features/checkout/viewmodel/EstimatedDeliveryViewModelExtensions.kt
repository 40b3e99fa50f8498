/*
 * Extension handlers for two flows on EstimateDeliveryViewModel: adding an address to the cart and
 * fetching account info. The add-address start, catch and collect handlers switch the loading flag
 * in view state, and a collected cart response then triggers address validation.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.core.domain.account.models.Account
import kotlinx.coroutines.flow.FlowCollector

suspend fun EstimateDeliveryViewModel.addAddressToCartStart(it: FlowCollector<CheckoutCartResponse>) {
    setState { onLoading(true) }
}

/**
 * Clears loading on failure so the flag set at start does not stay on.
 */
suspend fun EstimateDeliveryViewModel.addAddressToCartCatch(it: FlowCollector<CheckoutCartResponse>, throwable: Throwable) {
    setState { onLoading(false) }
}

suspend fun EstimateDeliveryViewModel.addAddressToCartCompletion(it: FlowCollector<CheckoutCartResponse>, throwable: Throwable?) {
    // Nothing to do when the flow completes.
}

suspend fun EstimateDeliveryViewModel.collectAddAddressToCart(it: CheckoutCartResponse) {
    setState { onLoading(false) }
    // Passes presence flags for the response's addresses plus current defaults, which are both
    // null when additionalAddress is null.
    validateShippingBillingAddress(
        it.shippingAddress != null,
        it.billingAddress != null,
        currentState.additionalAddress?.defaultShippingAddress,
        currentState.additionalAddress?.defaultBillingAddress
    )
}


suspend fun EstimateDeliveryViewModel.fetchAccountInfoStart(it: FlowCollector<Account>) {
    // Nothing to do when the flow starts.
}

suspend fun EstimateDeliveryViewModel.fetchAccountInfoCatch(it: FlowCollector<Account>, throwable: Throwable) {
    // The failure is logged with its message.
    FlxLog.error("EstimatedDeliveryViewModelExtensions", "${throwable.message}")
}
