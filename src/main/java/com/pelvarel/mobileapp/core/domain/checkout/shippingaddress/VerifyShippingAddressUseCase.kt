/*
 * Checks a shipping address by unwrapping the VerifyAddress from VerifyShippingAddressUseCaseData
 * and passing it to ShippingAddressRepository.verifyShippingAddress, returning its Flow of
 * VerifyShippingAddressResponse unchanged.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VerifyShippingAddressUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<VerifyShippingAddressResponse, VerifyShippingAddressUseCaseData>() {
    /**
     * Only verifyAddress is read from params, and no other data reaches the repository.
     */
    override fun buildFlow(params: VerifyShippingAddressUseCaseData): Flow<VerifyShippingAddressResponse> =
        shippingAddressRepository.verifyShippingAddress(params.verifyAddress)
}
