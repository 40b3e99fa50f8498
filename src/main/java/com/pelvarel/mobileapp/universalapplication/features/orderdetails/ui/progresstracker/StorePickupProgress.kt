/*
 * Store-pickup progress states, which add ReadyForPickup and PickedUp to the delivery set.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker

sealed class StorePickupProgress : FulfillmentProgress() {
    data object Processing : StorePickupProgress()
    data object ReadyForPickup : StorePickupProgress()
    data object PickedUp : StorePickupProgress()
    /**
     * With no branch of its own in progressStringRes, this falls to else and shows the processing
     * string.
     */
    data object Shipped : StorePickupProgress()
    data object CancelInitiated : StorePickupProgress()
    data object CancelComplete : StorePickupProgress()
}
