/*
 * Serializable bundle of flags, an address id and a list size, all defaulted, that describes how
 * an address form is opened; kotlinx.serialization can encode it.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so AddAddressParameters() is all false with an empty
 * addressIdForEdit and addressListSize 0, and decoded input may omit any field.
 */
@Serializable
data class AddAddressParameters(
    val isBilling: Boolean = false,
    val isFirstAddress: Boolean = false,
    val isShipping: Boolean = false,
    val isShippingAddress: Boolean = false,
    val setAsDefaultShipping: Boolean = false,
    val setAsDefaultBilling: Boolean = false,
    val addressIdForEdit: String = "",
    val isEdit: Boolean = false,
    val showSameAsShippingCheckbox: Boolean = false,
    val isSameAsShipping: Boolean = false,
    val isSameAsBilling: Boolean = false,
    val addressListSize: Int = 0,
    val isMyAddresses: Boolean = false,
    val isFromRelease: Boolean = false
)
