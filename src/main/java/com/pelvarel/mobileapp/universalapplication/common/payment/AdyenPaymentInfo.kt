/*
 * Bundles payment strings, each empty by default, so callers set only known fields.
 */
package com.pelvarel.mobileapp.universalapplication.common.payment

data class AdyenPaymentInfo(
    val cartId: String = "",
    val paymentMethod: String = "",
    val paymentPayLoad: String = "",
    val md: String = "",
    val paRes: String = "",
    val paymentData: String = "",
)
