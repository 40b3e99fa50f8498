/*
 * Updates the checkout state after a new order is placed, picking the update by payment type. Both
 * branches set isConfirmingOrder to false and clear successOrderResponse and orderErrorParsed.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType

internal suspend fun EstimateDeliveryViewModel.placeNewOrderCollector(
    selectedPayment: PaymentType
) {
    when (selectedPayment) {
        // Only these four types set isOrderRedirect to true. Adding a type here gives it that
        // flag.
        PaymentType.Klarna,
        PaymentType.Sofort,
        PaymentType.IDeal,
        PaymentType.Clearpay -> {
            setState {
                copy(
                    isOrderRedirect = true,
                    isConfirmingOrder = false,
                    successOrderResponse = null,
                    orderErrorParsed = null
                )
            }
        }

        else ->
            setState {
                // Every other type falls into this else branch with isOrderRedirect false.
                copy(
                    successOrderResponse = null,
                    isConfirmingOrder = false,
                    isOrderRedirect = false,
                    orderErrorParsed = null
                )
            }
    }
}
