/*
 * Bundles five shipping-address use cases into one object, so they can be obtained and passed
 * around as a single value.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.LocationLookUpUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase

import javax.inject.Inject

data class ShippingAddressDependencies @Inject constructor(
    val locationLookUpUseCase: LocationLookUpUseCase,
    val shippingAddressUseCase: ShippingAddressUseCase,
    val verifyShippingAddressUseCase: VerifyShippingAddressUseCase,
    val shippingEditAddressLoggedInUseCase: ShippingEditAddressLoggedInUseCase,
    val shippingAddressLoggedInUseCase: ShippingAddressLoggedInUseCase
)
