/*
 * Delivery-order progress states; as a FulfillmentProgress subtype, each is mapped to a display
 * string by progressStringRes.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker

sealed class DeliveryProgress : FulfillmentProgress() {
    data object Processing : DeliveryProgress()
    data object Shipped : DeliveryProgress()
    data object Fulfilled : DeliveryProgress()
    data object CancelInitiated : DeliveryProgress()
    data object CancelComplete : DeliveryProgress()
}
