/*
 * Builds the next EstimateDeliveryState from a saved shipping address response by chaining two
 * state transforms on the current state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.additionalAddress

/**
 * Applies onAddressApiCall(false) first, then additionalAddress(response) to that result, so the
 * response lands on the updated state.
 */
internal fun EstimateDeliveryState.applyAdditionalAddress(
    response: SavedShippingAddressResponse,
): EstimateDeliveryState =
    onAddressApiCall(false).additionalAddress(response)
