/*
 * Maps any fulfillment progress state, delivery or store pickup, to the Android string resource
 * shown for it. Both cancel stages share one string across the two order types, and any state
 * without its own branch falls back to the processing text.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker

import androidx.annotation.StringRes
import com.pelvarel.mobileapp.universalapplication.R

@StringRes
internal fun FulfillmentProgress.progressStringRes(): Int {
    return when (this) {
        DeliveryProgress.Processing -> R.string.processing
        DeliveryProgress.Shipped -> R.string.shipped
        DeliveryProgress.Fulfilled -> R.string.fulfilled
        // Initiated cancellations read the same whether the order was delivered or picked up.
        DeliveryProgress.CancelInitiated, StorePickupProgress.CancelInitiated -> R.string.canceled
        DeliveryProgress.CancelComplete, StorePickupProgress.CancelComplete -> R.string.cancel_complete
        StorePickupProgress.ReadyForPickup -> R.string.ready_for_pickup
        StorePickupProgress.PickedUp -> R.string.picked_up
        StorePickupProgress.Processing -> R.string.processing
        else -> R.string.processing
    }
}
