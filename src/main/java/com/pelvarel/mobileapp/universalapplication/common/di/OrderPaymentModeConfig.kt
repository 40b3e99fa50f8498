/*
 * Lists the order payment types the app allows; the set is built once per instance and returned
 * unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentType
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
import javax.inject.Inject

class OrderPaymentModeConfig @Inject constructor() : OrderPaymentTypeConfig {
    /**
     * GIFTCARD is passed twice, but setOf keeps one copy, so the set holds eleven types in the
     * order they were first listed.
     */
    private val supportedPaymentTypes: Set<OrderPaymentType> = setOf(
        OrderPaymentType.DISCOVER,
        OrderPaymentType.AMEX,
        OrderPaymentType.CREDITCARD,
        OrderPaymentType.KLARNA_ACCOUNT,
        OrderPaymentType.MASTERCARD,
        OrderPaymentType.PAYPAL,
        OrderPaymentType.PAYWITHGOOGLE,
        OrderPaymentType.VISA,
        OrderPaymentType.GIFTCARD,
        OrderPaymentType.GIFTCARD,
        OrderPaymentType.SOFORT,
        OrderPaymentType.IDEAL
    )

    override val allowedPaymentTypes: Set<OrderPaymentType>
        get() = supportedPaymentTypes
}
