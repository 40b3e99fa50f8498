/*
 * Removes a saved shipping address by passing its id string straight to
 * ShippingAddressRepository.deleteAddress and returning the resulting Flow of Unit.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

class DeleteShippingAddressUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<Unit, String>() {
    /**
     * The id is forwarded unchanged, and the repository's flow is returned as-is.
     */
    override fun buildFlow(params: String): Flow<Unit> =
        shippingAddressRepository.deleteAddress(params)

}
