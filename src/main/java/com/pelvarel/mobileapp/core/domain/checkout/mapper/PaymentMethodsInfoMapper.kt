/*
 * Converts a payment-methods response into the domain PaymentMethodInfo by copying nine fields
 * across by name, with no transformation.
 */
package com.pelvarel.mobileapp.core.domain.checkout.mapper

import com.pelvarel.mobileapp.core.data.checkout.payment.PaymentMethodsInfoResponse
import com.pelvarel.mobileapp.core.domain.checkout.model.PaymentMethodInfo

/**
 * Every argument is passed explicitly, so the model's null default for key is never used here, and
 * a null key in the response stays null.
 */
fun PaymentMethodsInfoResponse.toPaymentMethodsInfo() =
    PaymentMethodInfo(
        channel = channel,
        type = type,
        key = key,
        minAmount = minAmount,
        maxAmount = maxAmount,
        quantity = quantity,
        gatewayMerchantID = gatewayMerchantID,
        displayName = displayName,
        currency = currency,
    )
