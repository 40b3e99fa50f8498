/*
 * Handles a successful add-to-bag response: it marks the bag as succeeded, sends the last cart
 * item to Airship when the targeting cookie allows it, then sends add-product analytics with the
 * store id.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState

class AddToBagSuccessCollector(
    private val viewModel: ProductDetailsViewModel,
    private val storeId: String
) {

    suspend fun collect(response: AddToBagResponse) {
        viewModel.bagState.value = BagState.Success
        (response.cartItems?.size ?: 0).let { size ->
            response.cartItems?.getOrNull(size - 1)?.let { cartItem ->
                cartItem.getProductInfo().let { product ->
                    if (AirshipPilot.isAirshipAllowed(
                            viewModel.oneTrustHandler.getCookieValue(
                                OneTrustCookies.TARGETING_GROUP_ID
                            )
                        )
                    ) {
                        // Only the last cart item is tracked: with 3 items, index 2 is used; with
                        // no items or a null list, index -1 yields null and tracking is skipped.
                        AirshipPilot.trackAddedToCart(product)
                    }
                }
            }
        }
        viewModel.sendAddProductAnalyticsData(
            response,
            storeId
        )
    }
}
