/*
 * Sealed state type whose only variant, None, carries no data.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel

sealed class FulfillmentState {
    data object None : FulfillmentState()
}
