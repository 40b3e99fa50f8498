/*
 * Marks an address as the default by handing the AdditionalAddress unchanged to
 * ShippingAddressRepository.setDefaultAddress. It returns that call's Flow of Unit, which reports
 * completion but carries no data.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

class SetDefaultAddressUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<Unit, AdditionalAddress>() {
    override fun buildFlow(params: AdditionalAddress): Flow<Unit> =
        shippingAddressRepository.setDefaultAddress(params)
}
