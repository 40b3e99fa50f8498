/*
 * Groups the eight handlers the checkout UI calls back into, for item updates, delivery view
 * toggles, the place-order label, payments, pickup-person errors, field validation and view
 * refresh, into one immutable value.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType

/**
 * Being a data class, copy can swap a single handler while keeping the other seven unchanged.
 */
data class CheckoutCallback(
    val updateBagItemClick: (CartDeliveryModes?) -> Unit,
    val setonNavEstimateDeliveryView: (Boolean) -> Unit,
    val onSetPlaceOrderCtaLabel: (PaymentType) -> Unit,
    val onAddPaymentClicked: () -> Unit,
    val onUpdateBagAction: () -> Unit,
    val resetPickupPersonError: () -> Unit,
    val onValidateFields: (ValidationResult) -> Unit,
    val onUpdateCheckoutView: (UpdateBagResponse) -> Unit
)
