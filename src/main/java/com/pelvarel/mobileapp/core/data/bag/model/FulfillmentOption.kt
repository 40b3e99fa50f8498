/*
 * Three fulfillment options, SHIP, PICK and UNKNOWN, with no attached data.
 */
package com.pelvarel.mobileapp.core.data.bag.model

enum class FulfillmentOption {
    SHIP,
    PICK,
    UNKNOWN
}
