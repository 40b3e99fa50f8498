/*
 * Groups the delivery estimate, payment info and FlxCash states into one immutable value that can
 * be passed around as a single object.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState

/**
 * Generated equals compares all three states, so two wrappers differ when any one state differs.
 */
data class CheckoutScreenContentStateWrapper(
    val estimateDeliveryState: EstimateDeliveryState,
    val paymentState: PaymentInfoState,
    val flxCashState: FlxCashState
)
