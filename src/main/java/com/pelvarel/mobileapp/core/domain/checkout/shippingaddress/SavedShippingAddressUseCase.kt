/*
 * Fetches saved shipping addresses through ShippingAddressRepository.getShippingSavedAddress and
 * returns its Flow of SavedShippingAddressResponse unchanged. Its parameter type is None, so
 * callers supply no input.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SavedShippingAddressUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<SavedShippingAddressResponse, None>() {
    /**
     * The None argument carries no data, so the repository call takes no arguments.
     */
    override fun buildFlow(params: None): Flow<SavedShippingAddressResponse> =
        shippingAddressRepository.getShippingSavedAddress()
}
