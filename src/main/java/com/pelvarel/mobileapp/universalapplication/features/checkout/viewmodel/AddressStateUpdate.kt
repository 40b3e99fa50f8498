/*
 * Extension that returns the EstimateDeliveryState produced by additionalAddress for a saved
 * shipping address response, so it can be used inside a setState block.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.additionalAddress

fun EstimateDeliveryState.addressStateUpdate(addressResponse: SavedShippingAddressResponse) =
    additionalAddress(addressResponse)
