/*
 * Places an order through the view model for each Unit emission of the receiver flow. It uses the
 * given Adyen manager, request and payment type.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<Unit>.placeOrderCollectInScope(
    viewModel: EstimateDeliveryViewModel,
    adyenSdkManager: AdyenSdkManager,
    paymentRequest: PlaceOrderRequest,
    selectedPayment: PaymentType
) {
    // collectLatest cancels any placement still running when a newer emission arrives. The call
    // suspends until the flow completes.
    collectLatest {
        viewModel.placeOrderCollectInScopeInner(
            adyenSdkManager,
            paymentRequest,
            selectedPayment,
            it,
        )
    }
}
