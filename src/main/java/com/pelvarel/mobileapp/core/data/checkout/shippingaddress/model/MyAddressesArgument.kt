/*
 * Holds the settings passed to an address screen as a serializable AddressArgument; every field
 * has a default, so a bare instance means a non-edit, my-addresses entry with no address id.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to these defaults, and the nullable flags stay null only when null is given
 * explicitly.
 */
@Serializable
data class MyAddressesArgument(
    override val isEdit: Boolean = false,
    override val showBackIcon: Boolean? = false,
    override val showShippingScreen: Boolean? = true,
    override val isFirstAddress: Boolean? = false,
    override val addressId: String? = "",
    override val fromRelease: Boolean = true,
    override val isMyAddresses: Boolean = true,
    override val screenName: String = "",
    override val addressListSize: Int = 0,
    override val isSameAsBilling: Boolean = false,
    override val isSameAsShipping: Boolean = false,
    override val isShippingAddressPresent: Boolean = false
) : AddressArgument
