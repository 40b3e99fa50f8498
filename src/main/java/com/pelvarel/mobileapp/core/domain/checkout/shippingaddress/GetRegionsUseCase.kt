package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.Region
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRegionsUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<List<Region>, GetRegionsUseCaseParam>() {
    /**
     * Only countryCode is forwarded; it may be null because GetRegionsUseCaseParam defaults it,
     * and a null code is sent as an empty one.
     */
    override fun buildFlow(params: GetRegionsUseCaseParam): Flow<List<Region>> =
        shippingAddressRepository.getRegions(params.countryCode.orEmpty())
}
