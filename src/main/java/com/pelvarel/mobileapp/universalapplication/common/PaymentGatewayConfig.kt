package com.pelvarel.mobileapp.universalapplication.common

/**
 * The payment gateways the app supports.
 */
interface PaymentGatewayConfig {
    val gatewayTypes: Set<GatewayType>
}
