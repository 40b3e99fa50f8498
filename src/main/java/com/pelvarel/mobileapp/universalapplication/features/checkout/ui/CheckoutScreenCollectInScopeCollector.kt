package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

// On a true emission, resets the analytics flag and clears the flag saved on the current back stack entry.
internal fun paymentMethodAvailabilityHandler(
    estimateDeliveryState: EstimateDeliveryState,
    checkoutNavigationCallback: CheckoutNavigationCallback,
): suspend (Boolean) -> Unit = { value ->
    if (value) {
        estimateDeliveryState.isPaymentAnalyticsCalled = false
        // With no current back stack entry or saved state handle, the write is skipped silently.
        // Readers must use this exact key string.
        checkoutNavigationCallback.navController?.currentBackStackEntry?.savedStateHandle?.set(
            key = "checkout_payment_method_avaialble",
            value = false,
        )
    }
}
