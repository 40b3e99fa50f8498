/*
 * Saves a new shipping address by passing the AddAddress unchanged to
 * ShippingAddressRepository.saveCheckoutShippingAddressLoggedIn and returning its Flow of
 * AddAddressResponse. ShippingAddressUseCase instead takes a CartAddress and yields a
 * CheckoutCartResponse, while this class uses the AddAddress model and the logged-in repository
 * call.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShippingAddressLoggedInUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<AddAddressResponse, AddAddress>() {
    override fun buildFlow(params: AddAddress): Flow<AddAddressResponse> =
        shippingAddressRepository.saveCheckoutShippingAddressLoggedIn(params)

}
