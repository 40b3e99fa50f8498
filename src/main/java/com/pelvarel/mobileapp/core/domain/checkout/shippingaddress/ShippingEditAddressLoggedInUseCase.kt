/*
 * Edits an existing address by splitting an EditAddressRequest into its address id and its
 * AddAddress payload, then calling ShippingAddressRepository.editAddress with both. The payload is
 * the same AddAddress model that ShippingAddressLoggedInUseCase uses to create addresses. The
 * repository's Flow of Unit is returned unchanged.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.EditAddressRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

class ShippingEditAddressLoggedInUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<Unit, EditAddressRequest>() {
    override fun buildFlow(params: EditAddressRequest): Flow<Unit> {
        val addressId: String = params.addressId
        val editAddressRequest: AddAddress = params.editAddressRequest
        return shippingAddressRepository.editAddress(addressId, editAddressRequest)
    }

}
