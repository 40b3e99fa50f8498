package com.pelvarel.mobileapp.universalapplication.common

/**
 * Payment gateways the app can use at checkout.
 */
enum class GatewayType {
    PAYPAL,
    ANDROID_PAY,
    DEBIT_CARD,
    CREDIT_CARD,
}
