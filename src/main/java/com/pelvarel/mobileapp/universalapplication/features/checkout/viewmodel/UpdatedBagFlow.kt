/*
 * Passes each bag response emitted by the flow to collectUpdatedBag until the flow completes.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun EstimateDeliveryViewModel.collectUpdatedBags(responseFlow: Flow<UpdateBagResponse>) {
    // collectLatest cancels an unfinished cart reload when a newer response arrives.
    responseFlow.collectLatest { response -> collectUpdatedBag(response) }
}
