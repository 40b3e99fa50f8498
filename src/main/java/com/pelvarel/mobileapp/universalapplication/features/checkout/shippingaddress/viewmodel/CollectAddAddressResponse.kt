/*
 * Decides the next step after each add-address response from three flags fixed at construction;
 * the response value itself is never read.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress

internal class CollectAddAddressResponse(
    private val isFirstAddress: Boolean,
    private val isMyAddresses: Boolean,
    private val isMyReleases: Boolean,
    private val model: AddressVerificationViewModel,
    private val cartAddress: CartAddress
) : suspend (AddAddressResponse) -> Unit {

    override suspend fun invoke(response: AddAddressResponse) {

        // A first address with isMyAddresses or isMyReleases set ends in ShowAddAddressSuccess. A
        // first address with neither flag set starts a second call, callAPIAddAddressGuest, with
        // the same cartAddress. Any later address goes to the fallback state.
        if (isFirstAddress) {
            if (isMyAddresses || isMyReleases) {
                model.setState(ShowAddAddressSuccess())
            } else {
                model.callAPIAddAddressGuest(cartAddress)

            }
        } else {
            model.setState(ShowAddAddressSuccessFallback())
        }
    }
}
