/*
 * Passes the Adyen manager, order request and payment type unchanged to placeNewOrder on the view
 * model.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType

internal suspend fun EstimateDeliveryViewModel.placeOrderCollectInScopeInner(
    adyenSdkManager: AdyenSdkManager,
    paymentRequest: PlaceOrderRequest,
    selectedPayment: PaymentType,
    it: Unit
) {
    // Because this call suspends, collectLatest in placeOrderCollectInScope can cancel it here
    // when a newer trigger arrives.
    placeNewOrder(
        adyenSdkManager,
        paymentRequest,
        selectedPayment
    )
}
