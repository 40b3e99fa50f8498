/*
 * Pairs the delivery estimate and payment info view models into one value that can be handed over
 * as a single object.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper

import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel

/**
 * Holds only references, so both fields point at the view model instances passed in.
 */
data class CheckoutScreenContentViewModelWrapper(
    val estimateDeliveryViewModel: EstimateDeliveryViewModel,
    val paymentInfoViewModel: PaymentInfoViewModel
)
