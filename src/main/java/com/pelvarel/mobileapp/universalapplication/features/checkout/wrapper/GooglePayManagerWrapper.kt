/*
 * Carries one callback that reports Google Pay readiness together with an error string.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper

data class GooglePayManagerWrapper(
    val googlePayStatus: (isReadyToPay: Boolean, Error: String) -> Unit
)
