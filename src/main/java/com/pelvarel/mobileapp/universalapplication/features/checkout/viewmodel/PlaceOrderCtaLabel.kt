/*
 * Returns a copy of the state with only paymentType replaced, leaving the receiver itself as it
 * was.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType

internal fun EstimateDeliveryState.placeOrderCtaLabelState(paymentType: PaymentType) =
    copy(paymentType = paymentType)
