/*
 * Saves a checkout shipping address by unwrapping the CartAddress from ShippingAddressUseCaseData
 * and passing it to ShippingAddressRepository.saveCheckoutShippingAddress. The result is that
 * call's Flow of CheckoutCartResponse, returned unchanged, and the wrapper adds nothing else.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShippingAddressUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<CheckoutCartResponse, ShippingAddressUseCaseData>() {
    override fun buildFlow(params: ShippingAddressUseCaseData): Flow<CheckoutCartResponse> =
        shippingAddressRepository.saveCheckoutShippingAddress(params.cartAddress)
}
