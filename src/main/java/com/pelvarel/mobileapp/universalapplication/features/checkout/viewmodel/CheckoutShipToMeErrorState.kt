/*
 * Immutable value holding three boolean flags, one each for shipping, billing and payment address
 * removal errors.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

data class CheckoutShipToMeErrorState(
    val removeShippingAddressError: Boolean,
    val removeBillingAddressError: Boolean,
    val removePaymentAddressError: Boolean
)
