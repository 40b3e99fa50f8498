/*
 * Reacts to each checkout cart response by applying BackToCheckOutReducer to the view model state.
 * The response's contents are ignored, so only its arrival matters.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse

class AddCheckoutAddressCollector(private val viewModel: SavedShippingAddressViewModel) : suspend (CheckoutCartResponse) -> Unit {

    override suspend fun invoke(response: CheckoutCartResponse) {

        viewModel.setState(
            BackToCheckOutReducer()
        )
    }
}
