/*
 * Bundles the chosen payment type and its key with an optional AdyenSdkManager that defaults to
 * null.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager

data class PaymentInfoParams(val paymentType: PaymentType, val paymentKey: String, val adyenSdkManager: AdyenSdkManager? = null)
