/*
 * Applies a bag response to the checkout state through onSuccess, passing null on as it is. Unlike
 * processUpdatedBagState, it clears no validation errors.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSuccess

internal suspend fun setCheckoutViewState(
    state: EstimateDeliveryState, bagResponse: UpdateBagResponse?
): EstimateDeliveryState = state.onSuccess(bagResponse)
