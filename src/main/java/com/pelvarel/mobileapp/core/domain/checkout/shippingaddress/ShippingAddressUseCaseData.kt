/*
 * Wraps the CartAddress that ShippingAddressUseCase sends to the repository.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress

data class ShippingAddressUseCaseData(val cartAddress: CartAddress)
