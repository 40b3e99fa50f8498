/*
 * Wraps collection of a Boolean flow in a suspend block to launch in a coroutine scope; each
 * emitted value goes to paymentMethodAvailabilityHandler.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished handler call when a newer value arrives.
 */
internal fun Flow<Boolean>.paymentMethodAvailabilityCollector(
    estimateDeliveryState: EstimateDeliveryState,
    checkoutNavigationCallback: CheckoutNavigationCallback,
): suspend CoroutineScope.() -> Unit = {
    collectLatest(
        paymentMethodAvailabilityHandler(
            estimateDeliveryState = estimateDeliveryState,
            checkoutNavigationCallback = checkoutNavigationCallback,
        )
    )
}
