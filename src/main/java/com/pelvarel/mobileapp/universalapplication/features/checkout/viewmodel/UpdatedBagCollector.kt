/*
 * Handles one updated-bag response by clearing the loading flag and then reloading the cart.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

suspend fun EstimateDeliveryViewModel.collectUpdatedBag(response: UpdateBagResponse) {
    setState { onLoading(false) }
    getUpdatedCart()
}
