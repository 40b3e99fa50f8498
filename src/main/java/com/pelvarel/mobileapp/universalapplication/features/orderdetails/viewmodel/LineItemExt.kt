/*
 * Maps a line item's fulfilment type, s2s flag and status string to a progress-tracker value,
 * either a store-pickup or a delivery variant. getPreFulfillmentStatuses supplies a fixed set of
 * early statuses that both the mapping and the ordering treat as still processing.
 * compareItemStatus gives a sort sign for an item based on its own status.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel

import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.DeliveryProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.FulfillmentProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.StorePickupProgress

/**
 * Returns the same constant set for every item, so the receiver's fields play no part in the
 * result.
 */
fun LineItem.getPreFulfillmentStatuses(): Set<String> {
    return setOf(
        "CREATED",
        "SUBMITTED",
        "WAIT_FRAUD_SYSTEM_CHECK",
        "FRAUD_CHECKED",
        "FRAUD_CHECK_FAILED",
        "ACTIVATION_FAILED",
        "ASSIGNMENT_FAILED",
        "SUBMIT_FAILED",
        "FULFILMENT_PROCESSING"
    )
}

/**
 * Never returns 0, and other only supplies the constant status set, so the sign depends on this
 * item alone: "PICKED" gives -1 and "SHIPPED" gives 1.
 */
fun LineItem.compareItemStatus(other: LineItem): Int {
    return when {
        itemStatus == "PICKED_BY_CUST" -> -1
        itemStatus == "PICKED" -> -1
        this.itemStatus in other.getPreFulfillmentStatuses() -> -1
        else -> 1
    }
}

fun LineItem.toFulfillmentProgress(): FulfillmentProgress {
    // The branches are tested in order, so a SHIP or BOSS item with s2s set always lands here and
    // never reaches the delivery branch.
    return if (fullfillmentType == "PICK" || (fullfillmentType == "SHIP" && s2s) || (fullfillmentType == "BOSS" && s2s)) {
        when {
            itemStatus in getPreFulfillmentStatuses() -> StorePickupProgress.Processing
            itemStatus == "PICKED" -> StorePickupProgress.ReadyForPickup
            itemStatus == "PICKED_BY_CUST" -> StorePickupProgress.PickedUp
            itemStatus == "CANCEL_INITIATED" -> StorePickupProgress.CancelInitiated
            itemStatus == "CANCELLED" -> StorePickupProgress.CancelComplete
            // A PICK item reporting "SHIPPED" fails this check and falls through to Processing.
            itemStatus == "SHIPPED" && (fullfillmentType == "SHIP" || fullfillmentType == "BOSS") -> StorePickupProgress.Shipped
            else -> StorePickupProgress.Processing
        }
    } else if (fullfillmentType == "SHIP" || (fullfillmentType == "BOSS" && !s2s)) {
        // This branch only handles SHIP or BOSS items without s2s, and it has no pickup states.
        when {
            itemStatus in getPreFulfillmentStatuses() -> DeliveryProgress.Processing
            itemStatus == "SHIPPED" -> DeliveryProgress.Shipped
            itemStatus == "CANCEL_INITIATED" -> DeliveryProgress.CancelInitiated
            itemStatus == "CANCELLED" -> DeliveryProgress.CancelComplete
            else -> DeliveryProgress.Processing
        }
    } else if (fullfillmentType == null) {
        // With no fulfilment type, the result mixes delivery and pickup variants according to the
        // status alone.
        when {
            itemStatus in getPreFulfillmentStatuses() -> DeliveryProgress.Processing
            itemStatus == "PICKED_BY_CUST" -> StorePickupProgress.PickedUp
            itemStatus == "PICKED" -> StorePickupProgress.ReadyForPickup
            itemStatus == "SHIPPED" -> DeliveryProgress.Shipped
            else -> DeliveryProgress.Processing
        }
    } else if (fullfillmentType == "ELECTRONIC") {
        when {
            itemStatus in getPreFulfillmentStatuses() -> DeliveryProgress.Processing
            // Any of these three completion statuses maps to the same Fulfilled value.
            itemStatus in setOf("FULFILMENT_COMPLETE", "ACTIVATED", "FULFILLED") -> DeliveryProgress.Fulfilled
            itemStatus == "CANCEL_INITIATED" -> DeliveryProgress.CancelInitiated
            itemStatus == "CANCELLED" -> DeliveryProgress.CancelComplete
            else -> DeliveryProgress.Processing
        }
    } else {
        // Any unrecognised fulfilment type reports Processing whatever its status.
        DeliveryProgress.Processing
    }
}
