/*
 * Holds three flags that say which checkout errors to remove, each false by default.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

data class ValidationResult(
    val removeShippingAddressError: Boolean = false,
    val removeBillingAddressError: Boolean = false,
    val removePaymentError: Boolean = false
)
