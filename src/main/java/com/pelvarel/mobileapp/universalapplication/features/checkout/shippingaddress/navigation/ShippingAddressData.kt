/*
 * Holds the values the shipping address screen gets through navigation; @Serializable lets the
 * NavType in ShippingAddressArgs turn it into JSON and back.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import kotlinx.serialization.Serializable

@Serializable
data class ShippingAddressData(
    val showBackIcon: AddAddressArgument,
    val editAddressDetails: AdditionalAddress? = null,
    val shippingAddress: AdditionalAddress? = null,
    var isMyAddresses: Boolean = false,
)
