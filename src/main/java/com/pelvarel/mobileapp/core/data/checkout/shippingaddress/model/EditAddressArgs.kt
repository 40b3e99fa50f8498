/*
 * Serializable holder of three optional strings and a boolean flag.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts absent keys; addAddressParameters and
 * isMyAddresses are var and can change after construction.
 */
@Serializable
data class EditAddressArgs (
    var addAddressParameters: String? = null,
    val additionalAddress: String? = null,
    val shippingAddress: String? = null,
    var isMyAddresses: Boolean = false
)
