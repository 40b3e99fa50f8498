/*
 * Seeds the temporary payment choice in the checkout state from the current value held by
 * SelectedPaymentManager.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal fun initiateSelectedPaymentState(
    state: EstimateDeliveryState
): EstimateDeliveryState =
    state.copy(
        temporarilySelectedPayment = SelectedPaymentManager.selectedPayment.value
    )
