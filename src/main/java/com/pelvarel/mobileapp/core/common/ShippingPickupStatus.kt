/*
 * Limits shipping pickup status to two states: Submitted or Cancelled.
 */
package com.pelvarel.mobileapp.core.common

sealed class ShippingPickupStatus {
    data object Submitted : ShippingPickupStatus()
    data object Cancelled : ShippingPickupStatus()
}
