/*
 * Looks up location details for a postal code by building a LocationLookupRequest and passing it
 * to ShippingAddressRepository.getLocationLookup. The postal code comes from the caller's
 * LocationLookUpUseCaseData. The country ISO code comes from the injected BuildConfigValues, so
 * every request carries the build's configured country. The repository's Flow of
 * LocationLookUpResponse is returned unchanged.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookupCountry
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookupRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationLookUpUseCase @Inject constructor(
    private val buildConfigValues: BuildConfigValues,
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<LocationLookUpResponse, LocationLookUpUseCaseData>() {
    override fun buildFlow(params: LocationLookUpUseCaseData): Flow<LocationLookUpResponse> =
        shippingAddressRepository.getLocationLookup(
            LocationLookupRequest(
                postalCode = params.postalCode,
                country = LocationLookupCountry(isocode = buildConfigValues.country)
            )
        )
}
