/*
 * Serializable payload pairing an address id with its AddAddress fields; both properties have
 * defaults, so an empty instance can be built.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class EditAddressRequest(
    var addressId: String = "",
    var editAddressRequest: AddAddress = AddAddress()
)
