/*
 * Reports four supported payment gateway types; the getter returns the same set, built once per
 * instance.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.common.GatewayType
import com.pelvarel.mobileapp.universalapplication.common.PaymentGatewayConfig

class CommonPaymentGatewayConfig : PaymentGatewayConfig {
    private val supportedGatewayTypes: Set<GatewayType> = setOf(
        GatewayType.PAYPAL,
        GatewayType.ANDROID_PAY,
        GatewayType.DEBIT_CARD,
        GatewayType.CREDIT_CARD
    )

    override val gatewayTypes: Set<GatewayType>
        get() = supportedGatewayTypes
}
