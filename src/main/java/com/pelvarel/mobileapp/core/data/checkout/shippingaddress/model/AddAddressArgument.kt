/*
 * Holds the options for opening the add-address screen as a serializable AddressArgument value,
 * and every property has a default, so the class can be built with no arguments.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * The first four flags default to null rather than false, so code reading them can tell an unset
 * flag from an explicit false.
 */
@Serializable
data class AddAddressArgument(
    override val isEdit: Boolean? = null,
    override val showBackIcon: Boolean? = null,
    override val showShippingScreen: Boolean? = null,
    override val isFirstAddress: Boolean? = null,
    override val addressId: String? = null,
    override val fromRelease: Boolean = false,
    override val isSameAsShipping: Boolean = false,
    override val isSameAsBilling: Boolean = false,
    override val isShippingAddressPresent: Boolean = false,
    override val isMyAddresses: Boolean = false,
    override val addressListSize: Int = 0,
    override val screenName: String = "",
) : AddressArgument
