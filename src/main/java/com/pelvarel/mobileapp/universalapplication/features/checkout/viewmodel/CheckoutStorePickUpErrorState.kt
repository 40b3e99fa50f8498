/*
 * Bundles store-pickup checkout state as one immutable value: the pickup and ship-to-me cart item
 * lists, pickup-validity and billing flags, and a payment error message with its display flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem

data class CheckoutStorePickUpErrorState(
    val pickUpStoreList: List<CartItem>,
    val validPickupInfo: Boolean,
    val hasPickUpAndShipToMe: Boolean,
    val shipToMeList: List<CartItem>,
    val hasBillingAddress: Boolean,
    val errorMessageForPayment: String,
    val showPaymentSelectedError: Boolean
)
