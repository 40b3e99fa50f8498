/*
 * Completion hook for a delete-address flow; handle takes the collector and an optional cause and
 * changes no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAddressCompletion {
    suspend fun handle(collector: FlowCollector<Unit>, cause: Throwable?) {
    }
}
