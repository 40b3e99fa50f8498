/*
 * Bundles the lambdas a fulfillment screen calls to reset validation, open related screens and
 * report delivery-option choices, plus an edit-flow flag, as one value.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

data class FullFillMentParams(
    val resetValidationErrors: () -> Unit,

    // Navigation
    val navigateToStoreLocator: () -> Unit,


    val screenCallShippingAddress: () -> Unit,
    val screenCallPaymentMethod: () -> Unit,
    val screenCallChooseStore: () -> Unit,

    // Callbacks for the ship-to-me and store pickup options

    val isShipToMeSelect: (Boolean) -> Unit,
    val isStorePickupSelect: (Boolean) -> Unit,
    val isEditFlow: Boolean

)
